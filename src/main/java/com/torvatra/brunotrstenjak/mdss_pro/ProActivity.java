/*
 * Shows a message screen whose title, body and button text all come from the starting intent's
 * extras. The button handler only shows a long toast with fixed text, and the home arrow closes
 * the screen.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ProActivity extends AppCompatActivity {
    String lan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout's toolbar must become the support action bar before getSupportActionBar is
        // called below, so that the styling is applied to it.
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        // getExtras() must return a bundle, and RiskResultActivity fills these three keys when it
        // opens this screen.
        String mainTitle = extras.getString("messageTitle");
        String message = extras.getString("message");
        String buttonTitle = extras.getString("buttonMess");

        // text over toolBar
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + mainTitle + "</font>"));
        //toolBar background
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {0xffc6ebe1 ,0xffffffff});
        gd.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gd);

        windSetup();

        TextView labPREDIKCIJA = (TextView) findViewById(R.id.labMessage);
        // Html.fromHtml lets the passed message carry simple HTML markup.
        labPREDIKCIJA.setText(Html.fromHtml(message));

        //Back button
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TableLayout layout = (TableLayout) findViewById(R.id.tabela2);
        View row = getLayoutInflater().inflate(R.layout.button_table_row,null);
        Button button = (Button) row.findViewById(R.id.predictionButton);
        button.setText(buttonTitle);
        layout.addView(row);

    }
    //Back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a fixed message for a few seconds and opens nothing.
     */
    public void predikcijaClick(View view) {
        Toast.makeText(ProActivity.this, "IDE na Google play",Toast.LENGTH_LONG).show();
    }

    public void windSetup() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
}
