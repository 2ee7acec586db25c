/*
 * Shows a web page inside the activity, in the language stored under the "language" preference,
 * with "gb" written first if none is stored. initLanguage turns that code into the action bar
 * title and creates the ControlApp that supplies both the progress title and the address to load.
 * The bars are styled, then a JavaScript-enabled WebView gets a client and starts loading. A
 * progress dialog opened before loading is closed by the client when a page finishes. Load errors
 * appear as a toast plus an alert, and the up arrow closes the activity.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;

public class AboutProjectActivity extends AppCompatActivity {

    private static final String TAG = "Main";

    WebView webPage;
    String title;
    /**
     * Opened in onCreate before the first load. The isShowing check in onPageFinished lets later
     * page finishes, such as followed links, pass without dismissing twice.
     */
    private ProgressDialog progressBar;
    SharedPreferences settings;
    ControlApp controlApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_project);

        settings = getSharedPreferences("language", Context.MODE_PRIVATE);
        // The default is committed before reading, so the getString below finds a stored code and
        // the switch in initLanguage gets a non-null value.
        if (!settings.contains("language")) {
            SharedPreferences.Editor editor = settings.edit();

            editor.putString("language", "gb");

            editor.commit();
        }
        String language = settings.getString("language", null);
        // This must run before the title is set and before any selectMessageMain call, because it
        // is what creates controlApp.
        initLanguage(language);

        int[] colors = {0xffc6ebe1, 0xffffffff};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setCornerRadius(0.f);
        getSupportActionBar().setBackgroundDrawable(gd);

        windSetup();
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + title + "</font>"));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webPage = (WebView) findViewById(R.id.url);
        webPage.getSettings().setJavaScriptEnabled(true);
        webPage.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webPage.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webPage.setWebChromeClient(new WebChromeClient());
        // Built once and reused by every onReceivedError call; each error resets its title,
        // message and button before showing it again.
        final AlertDialog alertDialog = new AlertDialog.Builder(
                this).create();
        // Message index 19 of the chosen language is the dialog title; the body text stays fixed.
        progressBar = ProgressDialog.show(AboutProjectActivity.this, controlApp.selectMessageMain(language, 19), "Loading...");

        webPage.setWebViewClient(new WebViewClient() {
            // Loading the URL into the same view and returning true keeps every clicked link
            // inside this WebView instead of passing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing  url click...");
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);

                Toast.makeText(AboutProjectActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                // The listener does nothing more; the AlertDialog closes on its own when the
                // button is pressed.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();

            }

            // Resizes the page view to the given content height (in dp)
            @JavascriptInterface
            public void resize(final float height) {
                // Layout changes must happen on the UI thread. Height is converted from dp to
                // pixels and width fills the screen: 300 dp at density 2.0 gives 600 px.
                AboutProjectActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        webPage.setLayoutParams(new LinearLayout.LayoutParams(
                                getResources().getDisplayMetrics().widthPixels,
                                (int) (height * getResources().getDisplayMetrics().density)));
                    }
                });
            }
        });
        webPage.getSettings().setBuiltInZoomControls(true);
        webPage.getSettings().setSupportZoom(true);
        // Index 0 of the language's messages is the page address. Loading starts only after the
        // client is attached, so onPageFinished can close the progress dialog.
        webPage.loadUrl(controlApp.selectMessageMain(language, 0));

    }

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
     * Creates controlApp anew and takes title index 1 for one of four codes; any other code leaves
     * title as it was.
     */
    void initLanguage(String code) {
        controlApp = new ControlApp();
        switch (code) {
            case "gb":
                title = controlApp.title_gb(1);
                break;
            case "de":
                title = controlApp.title_de(1);
                break;
            case "hr":
                title = controlApp.title_hr(1);
                break;
            case "es":
                title = controlApp.title_es(1);
                break;
        }
    }

    /**
     * Clearing the translucent flag and adding system-bar backgrounds lets setStatusBarColor take
     * effect.
     */
    public void windSetup() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
}
