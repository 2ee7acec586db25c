/*
 * Displays a risk result whose texts, result colour and language all arrive in the starting
 * intent's extras. The result label is shown in red or yellow when textColor matches that name
 * (ignoring case), and in green otherwise. The button opens ProActivity with a title, message and
 * button text that ControlApp picks for the received language.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.content.Intent;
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

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;

public class RiskResultActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the "lan" extra, which is null if the extra is missing;
     * predikcijaClick uses it to pick texts.
     */
    String lan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come first so the back arrow and title calls below act on this
        // toolbar.
        setSupportActionBar(toolbar);

        //Back button
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        windSetup();

        // The activity must be started with extras; the title is read from the key "mainTile",
        // spelled as it stands.
        Bundle extras = getIntent().getExtras();
        String mainTitle = extras.getString("mainTile");
        String message1 = extras.getString("message1");
        String titleAnaliza = extras.getString("messageTitle");
        String message2 = extras.getString("message2");
        String message3 = extras.getString("message3");
        // textColor must be present, since it is compared directly below; for example, "Yellow"
        // gives rezYellow.
        String rezText = extras.getString("textColor");
        String textRez = extras.getString("textRez");
        String buttonTitle = extras.getString("buttonPRO");
        String tabela = extras.getString("tableData");
        lan = extras.getString("lan");

        // text over toolBar
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + mainTitle + "</font>"));
        //toolBar background
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {0xffc6ebe1 ,0xffffffff});
        gd.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gd);

        //TITLE
        TextView labTitle1 = (TextView) findViewById(R.id.labTitle1);
        labTitle1.setText(Html.fromHtml(message1));
        TextView labTitle2 = (TextView) findViewById(R.id.labTitle2);
        labTitle2.setText(Html.fromHtml(titleAnaliza));
        //REZ
        TextView labTitle3 = (TextView) findViewById(R.id.labTitle3);
        labTitle3.setText(Html.fromHtml(textRez));
        //Set the text color by result
        if(rezText.equalsIgnoreCase("red"))
            labTitle3.setTextColor(getResources().getColor(R.color.rezRed));
        else if(rezText.equalsIgnoreCase("yellow"))
            labTitle3.setTextColor(getResources().getColor(R.color.rezYellow));
        else
            labTitle3.setTextColor(getResources().getColor(R.color.rezGreen));

        //TEXT
        TextView labTitle4 = (TextView) findViewById(R.id.labTitle4);
        labTitle4.setText(Html.fromHtml(message2));

        // The button row is added to tabela2, and its click opens ProActivity.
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

    public void predikcijaClick(View view) {
        Intent intent = new Intent(RiskResultActivity.this, ProActivity.class);
        ControlApp controlApp = new ControlApp();
        Bundle myExtras = new Bundle();
        // Builds the three extras ProActivity reads: title 15, description 8 and title 16, chosen
        // by the language received in onCreate.
        myExtras.putString("messageTitle", controlApp.selectTitleMain(lan,15));
        myExtras.putString("message", controlApp.selectDescriptionMain(lan,8));
        myExtras.putString("buttonMess", controlApp.selectTitleMain(lan,16));
        intent.putExtras(myExtras);
        startActivity(intent);
    }

    public void windSetup() {
        // The translucent-status flag is cleared and the system-bar-background flag is added so
        // that setStatusBarColor takes effect.
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
}
