/*
 * Shows an informational screen whose title and HTML message come from ControlApp entries 22 and
 * 9, in the language stored in the "language" preference. It uses the same gradient action bar and
 * status-bar colour as the other screens, and the home arrow closes it.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;

public class ScientistActivity extends AppCompatActivity {

    SharedPreferences settings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientist);
        settings = getSharedPreferences("language", MODE_PRIVATE);
        // The saved language code is read with a null default, so ControlApp receives null when no
        // language has been stored yet.
        String myLanguage = settings.getString("language",null);

        ControlApp controlApp=new ControlApp();
        String mainTitle=controlApp.selectTitleMain(myLanguage,22);
        String message=controlApp.selectDescriptionMain(myLanguage,9);


        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFC6EBE1,0xFFFFFFFF});
        gradient.setCornerRadius(0f);
        // No toolbar is installed here, so these calls style the action bar that the activity's
        // theme provides.
        getSupportActionBar().setBackgroundDrawable(gradient);

        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">"+mainTitle+"</font>"));
        windSetup();
        TextView labText=(TextView)findViewById(R.id.labMessage);
        // The message is parsed as HTML, so markup in the ControlApp text is rendered in the
        // label.
        labText.setText(Html.fromHtml(message));


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow reports android.R.id.home; finishing returns to whichever screen opened
        // this one.
        if(id==android.R.id.home){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //----------------------------------------------------------------------------------------------
    public void windSetup() {
        Window window =ScientistActivity. this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(ScientistActivity.this.getResources().getColor(R.color.windColor));
    }
}
