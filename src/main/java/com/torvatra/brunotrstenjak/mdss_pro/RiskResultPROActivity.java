/*
 * Shows a risk result passed in the launching intent's extras and saves it as a notebook entry.
 * onCreate reads the texts, result, colour name and disease id from the extras and renders them as
 * HTML in five labels. It tints the result label by the colour name, fills a Data_notebook with
 * today's date and starts a thread that hands the record to DBAdapter. The diseaseID, dataTitle
 * and lan fields keep extras for later handlers. The menu's detail item opens WeekMenuActivity
 * with the title and an index converted from diseaseID, and predikcijaClick opens ProActivity with
 * texts chosen by lan.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DBAdapter;
import com.torvatra.brunotrstenjak.mdss_pro.klase.Data_notebook;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RiskResultPROActivity extends AppCompatActivity {
    String lan = "";
    String diseaseID = "";
    String dataTitle = "";
    Data_notebook data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_pro_result);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The back-arrow icon plus home-as-up makes the home button report android.R.id.home,
        // which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        windSetup();

        //Preuzimanje bundlea
        Bundle bundle = getIntent().getExtras();
        // Every value below comes from the launching intent's extras; Bundle.getString returns
        // null for any key that was not supplied.
        String stringMainTitle = bundle.getString("mainTile");

        String stringMessage1 = bundle.getString("message1");
        String stringMessage1Title = bundle.getString("messageTitle");
        String stringMessage2 = bundle.getString("message2");
        bundle.getString("message3");

        String stringColor= bundle.getString("textColor");
        String stringRez = bundle.getString("textRez");
        String stringtextAN = bundle.getString("tableData");
        String stringtextAnaliza = bundle.getString("analiza");

        // Kept in fields because onOptionsItemSelected and predikcijaClick read them after
        // onCreate has returned.
        diseaseID = bundle.getString("diseaseID");
        dataTitle=bundle.getString("dataTitle");

        lan = bundle.getString("lan");
        // The title is wrapped in a font tag and parsed by Html.fromHtml, so the action bar shows
        // it in that colour; any markup inside the title string is parsed as well.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + stringMainTitle + "</font>"));

        // Horizontal two-stop gradient from the first colour on the left to opaque white on the
        // right, with square corners.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFC6EBE1, 0xFFFFFFFF});
        gradient.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gradient);

        TextView textTitle = (TextView) findViewById(R.id.labTitle1);
        textTitle.setText(Html.fromHtml(stringMessage1));

        TextView textTitle1 = (TextView) findViewById(R.id.labTitle2);
        textTitle1.setText(Html.fromHtml(stringMessage1Title));
        TextView textTitle2 = (TextView) findViewById(R.id.labTitle3);
        textTitle2.setText(Html.fromHtml(stringRez));


            // The colour name is compared ignoring case: "red" and "yellow" pick their colours,
            // and every other value, such as "green" or "RED2", falls through to the green colour.
            if (stringColor.equalsIgnoreCase("red")) {
                textTitle2.setTextColor(getResources().getColor(R.color.rezRed));
            } else if (stringColor.equalsIgnoreCase("yellow")) {
                textTitle2.setTextColor(getResources().getColor(R.color.rezYellow));
            } else {
                textTitle2.setTextColor(getResources().getColor(R.color.rezGreen));
            }


        TextView textTitle3 = (TextView) findViewById(R.id.labTitle4);
        textTitle3.setText(Html.fromHtml(stringtextAnaliza));

        TextView textTitle4 = (TextView) findViewById(R.id.labTitle5);
        textTitle4.setText(Html.fromHtml(stringMessage2));



        // The record mirrors what is on screen: the result, analysis, table data, second message
        // and colour name, plus today's date formatted as two-digit day, two-digit month and
        // four-digit year separated by dots.
        data=new Data_notebook();
        SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
        data.setDate(formatDate.format(new Date()));
        data.setDiseasID(diseaseID);
        data.setResult(stringRez);
        data.setDiagnostic(stringtextAnaliza);
        data.setAnswer(stringtextAN);
        data.setOpis(stringMessage2);
        data.setBoja(stringColor);


        // The database write runs on a new thread, so onCreate returns without waiting for it and
        // the screen appears even if the save is slow or fails.
        Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                insertDatabase(data);
            }
        };
        Thread thread1 = new Thread(runnable1);

        thread1.start();
    }
    //----------------------------------------------------------------------------------------------
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_week_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The detail item sends dataTitle and the corectionDiseaseID result as the nameDisease and
        // selectedIndex strings that WeekMenuActivity reads, then falls through to super; home
        // closes this screen and returns true.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_detail) {
            Intent detail = new Intent(this, WeekMenuActivity.class);

            Bundle bundle=new Bundle();
            bundle.putString("nameDisease",dataTitle );
            bundle.putString("selectedIndex",""+corectionDiseaseID(diseaseID));

            detail.putExtras(bundle);
            startActivity(detail);
        }else if(id==android.R.id.home){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //----------------------------------------------------------------------------------------------
    int corectionDiseaseID(String disID){
        // Maps disease id strings to a zero-based position: "2"→0, "3"→1, "4"→2, "5"→3, "7"→4; any
        // other id leaves index at -1.
        int index=-1;
        switch (disID){
            case "2":
                index=0;
                break;
            case "3":
                index=1;
                break;
            case "4":
                index=2;
                break;
            case "5":
                index=3;
                break;
            case "7":
                index=4;
                break;
        }
        // Copies index 0 to 4 unchanged; for -1 the default 0 remains, so an unknown id such as
        // "6" yields 0, the same as "2".
        int disIDS=0;
        switch (index){
            case 0:
                disIDS=0;
                break;
            case 1:
                disIDS=1;
                break;
            case 2:
                disIDS=2;
                break;
            case 3:
                disIDS=3;
                break;
            case 4:
                disIDS=4;
                break;
        }
        return disIDS;
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|
    public void predikcijaClick(View view){


        // Opens ProActivity with a title, message and button label looked up in ControlApp by the
        // language code from this screen's intent and the fixed indexes 15, 8 and 16.
        Intent prediction=new Intent(RiskResultPROActivity.this,ProActivity.class);
        ControlApp controlApp=new ControlApp();
        Bundle bundle=new Bundle();
        bundle.putString("messageTitle",controlApp.selectTitleMain(lan,15));
        bundle.putString("message",controlApp.selectDescriptionMain(lan,8));
        bundle.putString("buttonMess",controlApp.selectTitleMain(lan,16));
        prediction.putExtras(bundle);
        startActivity(prediction);

    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|-
    public void windSetup() {
        // Clearing the translucent flag and adding the system-bar-background flag lets the window
        // draw the status bar background, which is what makes the colour set at the end visible.
        Window window =RiskResultPROActivity.this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(RiskResultPROActivity.this.getResources().getColor(R.color.windColor));
    }

    /**
     * Runs on the thread started in onCreate. A new DBAdapter is made for each call, and any
     * exception from it or from dodajPredikciju is printed and dropped, so a failed save never
     * shows on screen.
     */
    void insertDatabase(Data_notebook data_notebook){

        try {
            DBAdapter dbAdapter =new DBAdapter(this);
            dbAdapter.dodajPredikciju(data_notebook);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
