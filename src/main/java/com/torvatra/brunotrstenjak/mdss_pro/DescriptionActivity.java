/*
 * Shows a detail page built from the intent extras "mainTile", "message1" and "imagePath": a title
 * in the toolbar, an HTML message, and a drawable chosen by its resource name. The layout's own
 * Toolbar is installed as the action bar before any getSupportActionBar call. After that the
 * status bar colour, gradient background and Up button are set.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class DescriptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This must come before the getSupportActionBar calls below, which then act on this
        // toolbar.
        setSupportActionBar(toolbar);

        Bundle bundle = getIntent().getExtras();
        String mainTile = bundle.getString("mainTile");
        String message1 = bundle.getString("message1");
        String imagePath = bundle.getString("imagePath");

        windSetup();

        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + "#007a50"+ "\">" + mainTile + "</font>"));

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFFC6EBE1, 0xFFFFFFFF});
        gradientDrawable.setCornerRadius(0f);

        getSupportActionBar().setBackgroundDrawable(gradientDrawable);

        TextView labMessage = (TextView) findViewById(R.id.labMessage);
        // The message is rendered as HTML, so markup in the extra is shown as formatting.
        labMessage.setText(Html.fromHtml(message1));
        // Show the Up button in the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // image
        int id = this.getResources().getIdentifier(imagePath, "drawable", this.getApplicationContext().getPackageName());
        ImageView imageView = (ImageView) findViewById(R.id.imageViewGL);
        imageView.setImageResource(id);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up simply finishes and returns to the calling screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //This is the main method that enables us to change the color of an android's status bar.
    //Get current window (activity window) and update its status bar color.
    //To take effect, the window will also need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag set
    public void windSetup(){
        Window window=getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Needs API level 21 or later; windColor comes from the colour resources.
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
}
