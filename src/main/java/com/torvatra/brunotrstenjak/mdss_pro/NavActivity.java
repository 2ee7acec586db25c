/*
 * Builds the app's start screen: four tappable tiles, a side drawer with four entries, and popup
 * dialogs for choosing a language, warning about a missing connection and showing a disclaimer.
 * The chosen language code is kept in a private preferences file and in the field lan, and every
 * visible label is derived from it, either written directly by spostaviLanguage or looked up
 * through ControlApp by numeric index. A single onClick handles both the main tiles and the flag
 * images inside the language dialog, so each flag tap stores the code, closes the dialog and
 * relabels the screen and drawer. The disclaimer dialog opens on each launch until its button
 * records a confirmation flag in the same preferences file.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;

/**
 * Navigation class
 *
 * Manage with main menu i.e. define shown elements
 */
public class NavActivity extends AppCompatActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener{

    Context context;
    ControlApp controlApp;
    /**
     * Set to "update" just before the language dialog is opened from the language tile.
     */
    String dialogType;
    /**
     * Holds the language picker built by showLanguageDialog; the flag cases in onClick dismiss it,
     * and they can only fire after that method has assigned it, since the flag images live inside
     * this dialog.
     */
    public Dialog dialog;
    Dialog dialogMAIL;
    /**
     * One preferences file named "language" stores both the "language" code and the "disclaimer"
     * confirmation flag.
     */
    SharedPreferences settings;
    /**
     * Current language code; the shown code only ever stores "gb", "de", "es" or "hr", and the
     * label lookups read this field.
     */
    String lan = "";
    /**
     * Drawer items are kept after onCreate so setNavMenu can retitle them when the language
     * changes.
     */
    MenuItem item1,item2,item3,item4;

    //on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);

        //Toolbar top
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Alpha 00 makes the toolbar fully transparent, so the gradient later set on the action
        // bar is what shows.
        toolbar.setBackgroundColor(Color.parseColor("#00f00f00"));
        toolbar.setElevation(0);
        setSupportActionBar(toolbar);

        //set toolbar gradient
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Clearing every display option hides the title and home elements; the empty, transparent
        // HTML title on the next line leaves nothing visible either way.
        getSupportActionBar().setDisplayOptions(0);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#00ff0000\"></font>"));
        // Opaque two-colour gradient running left to right, ending in white, with square corners.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFC6EBE1,0xFFFFFFFF});
        gd.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gd);

        //Set up / define style
        windSetup();

        //Navigation top menu
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer button to the DrawerLayout; syncState below must
        // run after it is attached so the button's icon matches the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // A transparent scrim means the screen behind an open drawer is not dimmed.
        drawer.setScrimColor(getResources().getColor(android.R.color.transparent));
        toggle.syncState();

        //NAVIGATION BUTTONS -- navigation menu
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Raising the navigation view above its siblings keeps it on top so it receives touches
        // while open.
        navigationView.bringToFront();

        //MAIN MENU BUTTONS -- navigation listeners - RELATIVE LAYOUT
        RelativeLayout relJezici = (RelativeLayout) findViewById(R.id.relJezici);
        RelativeLayout relPred = (RelativeLayout) findViewById(R.id.relPredikcija);
        RelativeLayout relProj = (RelativeLayout) findViewById(R.id.relProjekt);
        RelativeLayout relKont = (RelativeLayout) findViewById(R.id.relKontakt);
        relJezici.setOnClickListener(this);
        relPred.setOnClickListener(this);
        relProj.setOnClickListener(this);
        relKont.setOnClickListener(this);

        //Settings
        settings = getApplicationContext().getSharedPreferences("language", MODE_PRIVATE);
        // First launch has no stored code, so "gb" is written synchronously with commit before it
        // is read back below; afterwards the saved choice wins.
        if (!settings.contains("language") ) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("language", "gb");      //home ctr
            editor.commit();
        }
        // The null default is never reached here, because the key was just ensured; a null would
        // make the String switch in spostaviLanguage throw.
        lan = settings.getString("language", null);
        spostaviLanguage(lan);

        //MESSAGES --control app instance
        controlApp = new ControlApp();

        //Set menu elements titles
        Menu menu = navigationView.getMenu();
        item1 = menu.findItem(R.id.info);
        // The numeric indices 30, 26, 18 and 20 are repeated in setNavMenu; changing one place
        // without the other leaves titles inconsistent after a language switch.
        item1.setTitle(controlApp.selectTitleMain(lan, 30));
        item2 = menu.findItem(R.id.scientis);
        item2.setTitle(controlApp.selectTitleMain(lan, 26));
        item3 = menu.findItem(R.id.dis);
        item3.setTitle(controlApp.selectTitleMain(lan, 18));
        item4 = menu.findItem(R.id.contact);
        item4.setTitle(controlApp.selectTitleMain(lan, 20));
        //disclaimer message, shown until confirmed
        if (!settings.contains("disclaimer") ) {
            confirmMessage(); }
    }

    //back button
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer absorbs the first back press; only a closed drawer lets back leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    //nav menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added gives an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    //select language
    void spostaviLanguage(String lan) {
        // Updating the field first matters: setNavMenu, called right after this in onClick, reads
        // this.lan rather than taking a parameter.
        this.lan = lan;
        TextView tv1 = (TextView) findViewById(R.id.lblLan1);
        TextView tv2 = (TextView) findViewById(R.id.lblLan2);
        TextView tv3 = (TextView) findViewById(R.id.lblPored1);
        TextView tv4 = (TextView) findViewById(R.id.lblPored2);
        TextView tv5 = (TextView) findViewById(R.id.lblProject1);
        TextView tv6 = (TextView) findViewById(R.id.lblProject2);
        TextView tv7 = (TextView) findViewById(R.id.lblContact1);
        TextView tv8 = (TextView) findViewById(R.id.lblContact2);
        // An unrecognised code matches no case, leaving the eight labels unchanged; each tile
        // spans two labels, so some languages split their words across lines differently.
        switch (lan) {
            case "gb":
                tv1.setText("SELECT");
                tv2.setText("LANGUAGE");
                tv3.setText("RISK");
                tv4.setText("PREDICTION");
                tv5.setText("NUTRITION");
                tv6.setText("MENU");
                tv7.setText("CONTACT");
                tv8.setText("FORM");
                break;
            case "de":
                tv1.setText("");
                tv2.setText("SPRACHAUSWAHL");
                tv3.setText("RISIKO DER");
                tv4.setText("PRÄDIKTIONEN");
                tv5.setText("ERNAHRUNGSBEDINGT ");
                tv6.setText("MENÜ");
                tv7.setText("ANFRAGE");
                tv8.setText("SENDEN");
                break;
            case "es":
                tv1.setText("ELEGIR");
                tv2.setText("IDIOMA");
                tv3.setText("PREDICCIÓN");
                tv4.setText("DE RIESGOS");
                tv5.setText("MENÚ");
                tv6.setText("NUTRITIVO");
                tv7.setText("FORMULARIO");
                tv8.setText("DE CONTACTO");
                break;
            case "hr":
                tv1.setText("ODABIR");
                tv2.setText("JEZIKA");
                tv3.setText("RIZIK");
                tv4.setText("PREDIKCIJA");
                tv5.setText("NUTRICIONISTIČKI");
                tv6.setText("JELOVNIK");
                tv7.setText("KONTAKT");
                tv8.setText("FORMA");
                break;
        }
    }

    //navigation view items
    //--------------------------------------------
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        //navigation menu --top expand menu
        if (id == R.id.info) {
            //no connection...
            if (!isNetworkAvailable(context)) { noConnectionMessage(); }
            else {
                Intent in2 = new Intent(this, AboutProjectActivity.class);
                startActivity(in2);
            } }
        else if (id == R.id.contact) {
            context.startActivity(new Intent().setClass(context, ContactFormActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        else if (id == R.id.scientis) {
            Intent in2 = new Intent(this, NotebookActivity.class);
            startActivity(in2);
        }
        else if (id == R.id.dis) {
            // Reopens the disclaimer on demand, even when it was already confirmed; confirming
            // again just rewrites the same flag.
            confirmMessage();
        } //opening message
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Every selection, including an unmatched id, closes the drawer, and true marks the item
        // as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //CLICK ON ITEM
    @Override
    public void onClick(View view) {

        // Main tiles and the flag images inside the language dialog share this listener, so view
        // ids from both layouts are dispatched here.
        switch (view.getId()) {

            //MAIN MENU ELEMENTS
            case R.id.relPredikcija:
                context.startActivity(new Intent().setClass(context, ListaActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.relProjekt: //menu JELOVNIK
                //no connection...
                if (!isNetworkAvailable(context)) { noConnectionMessage(); }
                else { context.startActivity(new Intent().setClass(context, NutriActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); }
                break;
            case R.id.relKontakt:
                context.startActivity(new Intent().setClass(context, ContactFormActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.relJezici:
                dialogType = "update";
                showLanguageDialog();
                break;

            //LANGUAGES MENU  -- select language (flag)
            case R.id.imgLanguageUK:
                // Each flag case follows the same sequence: persist the code synchronously, close
                // the picker, relabel the tiles, then retitle the drawer entries.
                SharedPreferences.Editor editorUK = settings.edit();
                editorUK.putString("language", "gb");      //GBP
                editorUK.commit();
                dialog.dismiss();
                spostaviLanguage("gb");
                setNavMenu();
                break;
            case R.id.imgLanguageGer:
                SharedPreferences.Editor editorGer = settings.edit();
                editorGer.putString("language", "de");      //GER
                editorGer.commit();
                spostaviLanguage("de");
                dialog.dismiss();
                setNavMenu();
                break;
            case R.id.imgLanguageCro:
                SharedPreferences.Editor editorCro = settings.edit();
                editorCro.putString("language", "hr");      //CRO
                editorCro.commit();
                spostaviLanguage("hr");
                dialog.dismiss();
                setNavMenu();
                break;
            case R.id.imgLanguageSpan:
                SharedPreferences.Editor editorSpa = settings.edit();
                editorSpa.putString("language", "es");      //SPA
                editorSpa.commit();
                spostaviLanguage("es");
                dialog.dismiss();
                setNavMenu();
                break; }
    }

    //language menu panel
    private void showLanguageDialog() {
            // A new dialog is built on every tap of the language tile, replacing the previous
            // reference in the field.
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_language_dialog);
            TextView dialogHeader = (TextView) dialog.findViewById(R.id.lblNaslov);
            dialogHeader.setText(R.string.lblOdaberiJezikFirst);

            //IMAGE views ID -- languages menu
            final ImageView image1 = (ImageView) dialog.findViewById(R.id.imgLanguageUK);
            final ImageView image2 = (ImageView) dialog.findViewById(R.id.imgLanguageGer);
            final ImageView image3 = (ImageView) dialog.findViewById(R.id.imgLanguageCro);
            final ImageView image4 = (ImageView) dialog.findViewById(R.id.imgLanguageSpan);

            //BUTTON listeners
            image3.setOnClickListener(this);
            image1.setOnClickListener(this);
            image2.setOnClickListener(this);
            image4.setOnClickListener(this);

            //SHOW
            dialog.show();
    }

    //update menu titles for the selected language
    void setNavMenu() {
        // Re-reads lan, which spostaviLanguage has just updated, to fetch the drawer titles in the
        // new language.
        item1.setTitle(controlApp.selectTitleMain(lan, 30));
        item2.setTitle(controlApp.selectTitleMain(lan, 26));
        item3.setTitle(controlApp.selectTitleMain(lan, 18));
        item4.setTitle(controlApp.selectTitleMain(lan, 20));
    }

    //--------------------------------------------------------
    //NETOWRK
    //Connection availability
    public boolean isNetworkAvailable(Context context) {
        // Only the presence of an active network is checked: a null NetworkInfo means offline, and
        // any non-null result counts as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        return (ni != null);
    }
    //no connection MESSAGE
    public void noConnectionMessage() {
        String title =  controlApp.selectTitleMain(lan, 4);
        String message = controlApp.selectMessageMain(lan, 1);
        String btnText = controlApp.selectMessageMain(lan, 3);

        // Declared final so the anonymous button listener can dismiss this specific popup.
        final Dialog dialogConnMessage = new Dialog(this);
        dialogConnMessage.setContentView(R.layout.popup_message);

        TextView titleCtr = (TextView) dialogConnMessage.findViewById(R.id.labTitle);
        TextView messageCtr = (TextView) dialogConnMessage.findViewById(R.id.labMessage);
        Button dialogButton = (Button) dialogConnMessage.findViewById(R.id.button1);

        titleCtr.setText(title);  messageCtr.setText(message);  dialogButton.setText(btnText);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-dismiss
                dialogConnMessage.dismiss();
            }
        });
        dialogConnMessage.show();
    }

    //Windows custom SETUP
    public void windSetup() {
        Window window; window = getWindow();                    //window manager
        // Clearing translucency and requesting system-bar background drawing are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //make transparent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.windColor));  //window color
    }

    //confirm message
    void confirmMessage() {
            String title =  controlApp.selectTitleMain(lan, 18);
            String message = controlApp.selectMessageMain(lan, 6);
            String btnText = controlApp.selectMessageMain(lan, 20);

            dialogMAIL = new Dialog(this);
            // Outside taps cannot close the disclaimer, but the back key still cancels it; a
            // cancel writes nothing, so it reappears on the next launch.
            dialogMAIL.setCanceledOnTouchOutside(false);
            dialogMAIL.setContentView(R.layout.popup_message);

            TextView titleCtr = (TextView) dialogMAIL.findViewById(R.id.labTitle);
            TextView messageCtr = (TextView) dialogMAIL.findViewById(R.id.labMessage);
            Button dialogButton = (Button) dialogMAIL.findViewById(R.id.button1);

            titleCtr.setText(title); messageCtr.setText(message); dialogButton.setText(btnText);

            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this button records the confirmation; committing synchronously ensures
                    // the flag is stored before the dialog closes.
                    SharedPreferences.Editor editorD = settings.edit();
                    editorD.putString("disclaimer", "yes");      //set warning
                    editorD.commit();
                    dialogMAIL.dismiss();
                }
            });
            dialogMAIL.show();
    }

}
