/*
 * Main menu screen with four tiles that lead to a language picker dialog, the disease list, a
 * project page (opened only when a network is active) and a contact form. The chosen language code
 * is stored under key "language" in the "language" preferences file. It defaults to "gb" on first
 * start, and the lan field carries it to both the tile labels and the ControlApp-built
 * no-connection popup. A single onClick serves the tiles and the flag images inside the picker
 * dialog, so the flag cases depend on showLanguageDialog having assigned the dialog field first.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;

public class IzbornikActivity extends AppCompatActivity  implements View.OnClickListener{

    Context context;
    /**
     * Created only by showLanguageDialog; the flag cases in onClick dismiss it, which works
     * because the flag images exist only inside that dialog.
     */
    public Dialog dialog;
    SharedPreferences settings;
    String lan="";
    ControlApp controlApp;
    String dialogType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Kept as a field because onClick and the network check use it to start activities and
        // reach system services.
        context=IzbornikActivity.this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_izbornik);



        /// definiranje varijabi
        RelativeLayout izb1 = findViewById(R.id.relJezici);
        RelativeLayout izb2 = findViewById(R.id.relPredikcija);
        RelativeLayout izb3 = findViewById(R.id.relProjekt);
        RelativeLayout izb4 = findViewById(R.id.relKontakt);
        izb1.setOnClickListener(this);
        izb2.setOnClickListener(this);
        izb3.setOnClickListener(this);
        izb4.setOnClickListener(this);

        /// postavljanje jezika
        settings = getSharedPreferences("language", MODE_PRIVATE);
        // Seeding "gb" on first start ensures getString below never returns null, since
        // spostaviLanguage switches on the value and a null string would throw a
        // NullPointerException.
        if (!settings.contains("language")) {

            SharedPreferences.Editor editor = settings.edit();
            editor.putString("language", "gb");
            // commit writes synchronously, so the value is stored before the read that follows.
            editor.commit();
        }


        // dohvat aktualnog jezika
        SharedPreferences prefs = settings;
        lan = prefs.getString("language", null);
        spostaviLanguage(lan);

        // Only noConnectionMessage uses this, and that runs on a later click, so creating it after
        // the labels are set is enough.
        controlApp = new ControlApp();

    }

    /// postavlja tekst ovisno o jeziku
    void spostaviLanguage(String lan1){
        // Updating lan here keeps later popups in the newly chosen language. A code outside the
        // four cases leaves the labels with their layout text.
        lan = lan1;
        TextView lab1 =  findViewById(R.id.lblLan1);
        TextView lab2 = findViewById(R.id.lblLan2);
        TextView lab3 =  findViewById(R.id.lblPored1);
        TextView lab4 = findViewById(R.id.lblPored2);
        TextView lab5 =  findViewById(R.id.lblProject1);
        TextView lab6 = findViewById(R.id.lblProject2);
        TextView lab7 =  findViewById(R.id.lblContact1);
        TextView lab8 = findViewById(R.id.lblContact2);

        switch (lan1) {
            case "hr":
                lab1.setText("ODABIR");
                lab2.setText("JEZIKA");
                lab3.setText("RIZIK");
                lab4.setText("PREDIKCIJA");
                lab5.setText("INFORMACIJE O");
                lab6.setText("PROJEKTU");
                lab7.setText("KONTAKT");
                lab8.setText("FORMA");
                break;
            case "gb":
                lab1.setText("SELECTION");
                lab2.setText("LANGUAGES");
                lab3.setText("RISK");
                lab4.setText("PREDICTION");
                lab5.setText("ABOUT");
                lab6.setText("PROJECT");
                lab7.setText("CONTACT");
                lab8.setText("FORM");
                break;
            case "de":
                lab1.setText("de-SELECTION");
                lab2.setText("de-LANGUAGES");
                lab3.setText("de-RISK");
                lab4.setText("de-PREDICTION");
                lab5.setText("de-ABOUT");
                lab6.setText("de-PROJECT");
                lab7.setText("de-CONTACT");
                lab8.setText("de-INFORMATION");
                break;
            case "es":
                lab1.setText("es-ODABIR");
                lab2.setText("es-JEZIKA");
                lab3.setText("es-RIZIK");
                lab4.setText("es-PREDIKCIJA");
                lab5.setText("es-INFORMACIJE O");
                lab6.setText("es-PROJEKTU");
                lab7.setText("es-KONTAKT");
                lab8.setText("es-INFORMACIJE");
                break;
        }

    }

    //// obrada eventova
    @Override
    public void onClick(View v){
        switch (v.getId()){
            // Each flag case stores its code, relabels the tiles and closes the picker, so the
            // choice persists for the next start and for the list screen.
            case R.id.imgLanguageUK:
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("language", "gb");
                editor.commit();
                dialog.dismiss();
                spostaviLanguage("gb");
                break;
            case R.id.imgLanguageGer:
                 // Reuses the editor variable declared in the first case, because all cases share
                 // one switch scope.
                 editor = settings.edit();
                editor.putString("language", "de");
                editor.commit();
                spostaviLanguage("de");
                dialog.dismiss();
                break;
            case R.id.imgLanguageCro:
                editor = settings.edit();
                editor.putString("language", "hr");
                editor.commit();
                spostaviLanguage("hr");
                dialog.dismiss();
                break;
            case R.id.imgLanguageSpan:
                editor = settings.edit();
                editor.putString("language", "es");
                editor.commit();
                spostaviLanguage("es");
                dialog.dismiss();
                break;

            // Each tap builds a fresh dialog and replaces the dialog field, so the flag cases
            // always dismiss the one currently shown.
            case R.id.relJezici:
                dialogType = "update";
                showLanguageDialog();
                break;

            case R.id.relPredikcija:
                // Started through the stored context with FLAG_ACTIVITY_NEW_TASK, as are the other
                // screens below.
                context.startActivity(new Intent().setClass(context, ListaActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            // The project page is opened only when isNetworkAvailable reports an active network;
            // otherwise the localized no-connection popup is shown instead.
            case R.id.relProjekt:
                // provjera interneta
                if (!isNetworkAvailable(context))
                    noConnectionMessage();
                else
                    context.startActivity(new Intent().setClass(context, AboutProjectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case R.id.relKontakt:
                context.startActivity(new Intent().setClass(context, ContactFormActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }

    }


    /// otvara dialog za odabir jezika
    private void showLanguageDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_language_dialog);


        TextView lab1 =  dialog.findViewById(R.id.lblNaslov);
        // The heading comes from a string resource and does not follow the stored language.
        lab1.setText(R.string.lblOdaberiJezikFirst);


        ImageView imageView = dialog.findViewById(R.id.imgLanguageUK);
        ImageView imageView1 = dialog.findViewById(R.id.imgLanguageGer);
        ImageView imageView2 = dialog.findViewById(R.id.imgLanguageCro);
        ImageView imageView3 = dialog.findViewById(R.id.imgLanguageSpan);


        // The activity itself is the listener, so flag taps arrive in onClick above under the
        // image ids.
        imageView2.setOnClickListener(this);
        imageView.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        dialog.show();

    }

    public boolean isNetworkAvailable(Context context)
    {
        // getActiveNetworkInfo returns null when there is no default network; any non-null record
        // is treated as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if(netInfo != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /// no conn message
    public void noConnectionMessage(){

        //// poruka na glavnomu activitiju
        String title = controlApp.selectTitleMain(lan,4);
        // Title index 4, message index 1 and button index 3 are looked up in ControlApp for the
        // current lan, so the popup follows the last chosen language.
        String mess = controlApp.selectMessageMain(lan,1);
        String vButton = controlApp.selectMessageMain(lan,3);
        // Declared final so the anonymous listener can dismiss this very popup; each call creates
        // a new one.
        final Dialog d = new Dialog(this);
        d.setContentView(R.layout.popup_message);
        TextView dialogTitle = d.findViewById(R.id.labTitle);
        dialogTitle.setText(title);
        TextView dialogText = d.findViewById(R.id.labMessage);
        dialogText.setText(mess);
        Button b1 = d.findViewById(R.id.button1);
        b1.setText(vButton);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show(); /// show popup

    }

}
