/*
 * Displays one saved notebook entry that arrives entirely as intent extras: title, date with its
 * label, input, result, analysis and description. Each text is rendered as HTML into its own view.
 * The result's text colour is chosen from the textColor extra. The action bar gets the same
 * gradient, Up button and status bar styling as the other screens, and nothing is loaded or stored
 * here.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class DetailNotebookActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_notebook);

        windSetup();

        // The extras are read by key; textColor must be present, because it is compared below
        // without a null check.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("labTitle");
        String labDate = bundle.getString("labDate");
        String labInput = bundle.getString("labInput");
        String labRez = bundle.getString("labRez");
        String labAnalyze = bundle.getString("labAnalyze");
        String textslor = bundle.getString("textColor");
        String labDescription = bundle.getString("labDescription");
        // DATUM supplies the prefix shown before the labDate value.
        String datum =  bundle.getString("DATUM");
        String naslov = bundle.getString("naslov");
        String podnaslov = bundle.getString("subTitle");

        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + "#007a50"+ "\">" + title + "</font>"));

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFFC6EBE1, 0xFFFFFFFF});
        gradientDrawable.setCornerRadius(0f);

        getSupportActionBar().setBackgroundDrawable(gradientDrawable);

        // Show the Up button in the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView labD = (TextView) findViewById(R.id.labDate);
        // Shown as prefix, a colon and a space, then the date text, all parsed as HTML.
        labD.setText(Html.fromHtml(datum +": "+labDate));

        TextView labI = (TextView) findViewById(R.id.labInput);
        labI.setText(Html.fromHtml(labInput));

        TextView labSub = (TextView) findViewById(R.id.subTitle);
        // The subTitle view is filled from the naslov extra.
        labSub.setText(Html.fromHtml(naslov));

        TextView labR = (TextView) findViewById(R.id.labRez);
        labR.setText(Html.fromHtml(labRez));
        // The comparison ignores case, so "Red" or "RED" gives rezRed. Any value other than red or
        // yellow, including an empty string, gives rezGreen.
        if(textslor.equalsIgnoreCase("red")) {
            labR.setTextColor(getResources().getColor(R.color.rezRed));
        }else if(textslor.equalsIgnoreCase("yellow")) {
            labR.setTextColor(getResources().getColor(R.color.rezYellow));
        }else{
            labR.setTextColor(getResources().getColor(R.color.rezGreen));
        }

        TextView labA = (TextView) findViewById(R.id.labAnalyze);
        labA.setText(Html.fromHtml(labAnalyze));

        TextView labDes = (TextView) findViewById(R.id.labDescription);
        labDes.setText(Html.fromHtml(labDescription));

    }

    //This is the main method that enables us to change the color of an android's status bar.
    //Get current window (activity window) and update its status bar color.
    //To take effect, the window will also need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag set
    public void windSetup(){
        Window window=getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor needs API level 21 or later; windColor comes from the colour
        // resources.
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up finishes the activity and returns to the previous screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
