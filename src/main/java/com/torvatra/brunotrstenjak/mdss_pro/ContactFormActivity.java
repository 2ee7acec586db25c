/*
 * Collects a contact inquiry (name, email, subject, message), with localized texts from
 * ControlApp, then checks it and posts it as JSON to a REST endpoint. The send button runs the
 * checks in order: all fields non-blank, a valid email pattern, then an active network. The first
 * check that fails shows a localized popup. When all pass, the message is HTML-encoded line by
 * line and wrapped in a JSONObject. The JSONParse AsyncTask posts it off the UI thread while a
 * progress dialog shows. Its outcome picks a success or failure popup whose OK button closes the
 * activity.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.KontaktMob;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactFormActivity extends AppCompatActivity implements View.OnClickListener {

    EditText editText1, editText2, editText3, editText4;
    ControlApp controlApp;
    String lan;
    SharedPreferences settings;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of each send.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept as a field so the anonymous button listener can dismiss it before finishing the
     * activity.
     */
    Dialog dialogMAIL;

    Context context;

    /**
     * Computed once when the class loads: the base comes from the mdss.contact system property
     * when set, otherwise from the default host, and the same path is appended either way.
     */
    public static final String URL = System.getProperty("mdss.contact", "http://contact.example") + "/api/REST/SendKontaktMdss/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved so onClick can pass it to isNetworkAvailable.
        this.context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_form);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        int[] colors = {0xffc6ebe1, 0xffffffff};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setCornerRadius(0.f);

        getSupportActionBar().setBackgroundDrawable(gd);

        windSetup();

        // Needs the support action bar set above. It builds its own ControlApp because the field
        // is only assigned further down.
        inicActivity();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Used by noConnectionMessage and confirmMessage for popup texts.
        controlApp = new ControlApp();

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
     * Reads the stored language code and fills the texts: title indices 8 to 13 give the bar
     * title, form heading and four hints, and message 14 gives the button label.
     */
    void inicActivity() {
        ControlApp controlApp = new ControlApp();
        settings = getApplicationContext().getSharedPreferences("language", MODE_PRIVATE);

        lan = settings.getString("language", null);
        String title = controlApp.selectTitleMain(lan, 8);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + title + "</font>"));

        TextView textView_title = (TextView) findViewById(R.id.contact_form_title);
        textView_title.setText(controlApp.selectTitleMain(lan, 9));

        editText1 = (EditText) findViewById(R.id.editName);
        editText1.setHint(controlApp.selectTitleMain(lan, 10));

        editText2 = (EditText) findViewById(R.id.editMail);
        editText2.setHint(controlApp.selectTitleMain(lan, 11));
        editText3 = (EditText) findViewById(R.id.editTitle);
        editText3.setHint(controlApp.selectTitleMain(lan, 12));
        editText4 = (EditText) findViewById(R.id.editMessage);
        editText4.setHint(" " + controlApp.selectTitleMain(lan, 13));

        Button button = (Button) findViewById(R.id.button1);
        button.setText(controlApp.selectMessageMain(lan, 14));
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in this order and each one returns early, so the user sees only the first
        // problem: blank field (15), bad email (16), then no network (1).
        if (v.getId() == R.id.button1) {
            if (!checkData()) {
                noConnectionMessage(15);
                return;
            }
            if (!isValidEmail()) {
                noConnectionMessage(16);
                return;
            }
            if (!isNetworkAvailable(this.context)) {
                noConnectionMessage(1);
            } else {
                String f1 = editText1.getText().toString();
                String f2 = editText2.getText().toString();
                String f3 = editText3.getText().toString();
                String f4 = editText4.getText().toString();
                // Line breaks of the message become <br> for the HTML body
                StringTokenizer st = new StringTokenizer(f4, "\n", false);
                // StringTokenizer skips empty tokens, so blank lines disappear and every remaining
                // line gets a trailing <br>. For example, "Hi\n\n<b>" becomes
                // "Hi<br>&lt;b&gt;<br>".
                StringBuffer bb = new StringBuffer();
                while (st.hasMoreTokens()) {
                    bb.append(TextUtils.htmlEncode(st.nextToken()));
                    bb.append("<br>");
                }
                String f4a = bb.toString();
                KontaktMob kmob = new KontaktMob();
                kmob.setNaslov(f3);
                kmob.setEmail(f2);
                kmob.setTekstPoruke(f1 + "\n" + f4a);
                JSONObject contact = new JSONObject();

                // Both id fields are sent as "0". The text field holds the encoded name, a <br>,
                // then the already encoded message lines.
                try {
                    contact.put("id_korisnik", "0");
                    contact.put("id_grad", "0");
                    contact.put("email", f2);
                    contact.put("naslov", f3);
                    contact.put("tekstPoruke", "Osoba ime: " + TextUtils.htmlEncode(f1) + "<br>" + f4a);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // String.valueOf gives the JSON text, which arrives in doInBackground as args[0].
                new JSONParse().execute(String.valueOf(contact));

            }
        }

    }

    /**
     * Static form of the same test for any CharSequence: empty input fails before the pattern is
     * tried.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Reads the email field again by id rather than through editText2. An empty field returns
     * false without matching.
     */
    boolean isValidEmail() {
        EditText editTextemail = (EditText) findViewById(R.id.editMail);
        return !TextUtils.isEmpty(editTextemail.getText()) && Patterns.EMAIL_ADDRESS.matcher(editTextemail.getText()).matches();
    }

    /**
     * Each field is trimmed, so input made only of spaces counts as blank. The method returns
     * false at the first blank field, checking name, email, subject and message in that order.
     */
    boolean checkData() {

        EditText ime = (EditText) this.findViewById(R.id.editName);
        String ax = ime.getText() + "";
        if (ax.trim().length() == 0) return false;


        EditText email = (EditText) this.findViewById(R.id.editMail);
        ax = email.getText() + "";
        if (ax.trim().length() == 0) return false;


        EditText nas = (EditText) this.findViewById(R.id.editTitle);
        ax = nas.getText() + "";
        if (ax.trim().length() == 0) return false;

        EditText mail = (EditText) this.findViewById(R.id.editMessage);
        ax = mail.getText() + "";
        if (ax.trim().length() == 0) return false;

        return true;
    }

    /**
     * Only checks that an active network exists. A send that still fails is reported later through
     * JSONParse.
     */
    boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Serves every validation popup, not only connectivity ones: title index 4, button text index
     * 3. OK only closes the popup, so the form keeps its input.
     */
    void noConnectionMessage(int id) {
        final String message_title = controlApp.selectTitleMain(lan, 4);
        String message = controlApp.selectMessageMain(lan, id);
        String ok = controlApp.selectMessageMain(lan, 3);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_message);
        TextView title = (TextView) dialog.findViewById(R.id.labTitle);
        title.setText(message_title);
        TextView labMessage = (TextView) dialog.findViewById(R.id.labMessage);
        labMessage.setText(message);
        Button button = (Button) dialog.findViewById(R.id.button1);
        button.setText(ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same popup layout, but OK also finishes the activity, so the form closes after both a
     * successful and a failed send.
     */
    void confirmMessage(int id) {

        final String message_title = controlApp.selectTitleMain(lan, 4);
        String message = controlApp.selectMessageMain(lan, id);
        String ok = controlApp.selectMessageMain(lan, 3);
        dialogMAIL = new Dialog(this);
        dialogMAIL.setContentView(R.layout.popup_message);
        TextView title = (TextView) dialogMAIL.findViewById(R.id.labTitle);
        title.setText(message_title);
        TextView labMessage = (TextView) dialogMAIL.findViewById(R.id.labMessage);
        labMessage.setText(message);
        Button button = (Button) dialogMAIL.findViewById(R.id.button1);
        button.setText(ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMAIL.dismiss();
                finish();
            }
        });
        dialogMAIL.show();
    }

    public void windSetup() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }

    /**
     * sendOK is set in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background step completes. The return value carries nothing.
     */
    private class JSONParse extends AsyncTask<String, String, String> {
        boolean sendOK = false;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            mProgressDialog = new ProgressDialog(ContactFormActivity.this);

            mProgressDialog.setMessage("Sending inquiry ...");
            mProgressDialog.setIndeterminate(false);
            // Back can dismiss the dialog, but the task keeps running and onPostExecute still
            // shows the result popup.
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            HttpURLConnection conn = null;
            String top = args[0];
            try {
                URL urlToRequest = new URL(URL);

                conn = (HttpURLConnection) urlToRequest.openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Accept", "application/json");

                // Closing the writer flushes the whole JSON body before the response is requested.
                Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(top);
                writer.close();

                // For an error status, getInputStream throws an IOException. The catch then leaves
                // sendOK false, so the failure popup follows.
                conn.getInputStream();
                // Only 200 counts as success. A 201 or 204 still leads to message 18.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    sendOK = true;
                } else {
                    sendOK = false;
                }
                if (conn != null) {
                    conn.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;

        }

        protected void onPostExecute(String feed) {
            mProgressDialog.dismiss();
            // Skips the result popup when the activity is already closing, since showing a dialog
            // there would fail.
            if (isFinishing()) return;
            if (sendOK) {
                confirmMessage(17);
            } else {
                confirmMessage(18);
            }
        }


    }
}
