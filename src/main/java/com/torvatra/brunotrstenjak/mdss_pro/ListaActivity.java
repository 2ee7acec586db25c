/*
 * Disease list screen that reads entries from the bundled asset lista_diseases.xml into
 * List_diseases objects and builds one table row per entry. Each row shows the latin name and the
 * title in the stored language. Each row also keeps its list index in a hidden TextView, which a
 * tap reads back; if a network is active, the tap opens PopisActivity with that entry's data file
 * and displayed title. inicActivity must run before the row loop because it loads lan from
 * preferences, and the row switch dereferences it. Entries with level "1" get a stop icon and grey
 * text.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.List_diseases;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ListaActivity extends AppCompatActivity {

    String line;
    Context context;

    String lan;
    SharedPreferences settings;

    TextView text;
    InputStream in;
    BufferedReader reader;
    /**
     * Order matches the row indices written into textOznaka1, which diseaseSelection uses to look
     * entries up again.
     */
    ArrayList<List_diseases> diseasesList;
    ControlApp controlApp;

    /**
     * Holds the latest popup, and its button dismisses whatever this field holds when clicked.
     */
    Dialog dialogMAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_lista);


        //// setup da se definira gadient
        RelativeLayout activity = findViewById(R.id.activity_popis);
        activity.setBackground(getResources().getDrawable(R.drawable.background_mdss02));
        // Left-to-right gradient between two opaque colours with square corners, used as the
        // action bar background.
        GradientDrawable gradientor = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,new int[]{0xFFC6EBE1, 0xFFFFFFFF});
        gradientor.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gradientor);


        // ucitavanje popisa bolesti
        diseasesList = getDiseasList("lista_diseases.xml");

        controlApp = new ControlApp();

        windSetup(); // podave pozadinu pored statusne trake


        /// init activitija
        String naslov = inicActivity();


        // postavljanje strelice za back
        getSupportActionBar().
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        // The up arrow's clicks reach onOptionsItemSelected as android.R.id.home, which closes
        // this screen.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Counts rows from 0 so each row's hidden label equals its index in diseasesList, e.g. the
        // third entry gets "2".
        int brojac = 0;
        TableLayout tl = findViewById(R.id.tabela1);

        // header
        View rowHead = getLayoutInflater().inflate(R.layout.lista_table_row_head, null);
        // The header row shows the localized list heading returned by inicActivity.
        TextView textTitle1 = rowHead.findViewById(R.id.textTitle);
        textTitle1.setText(naslov);

        tl.addView(rowHead); /// dodaj red u tabelu


        // lan was set by inicActivity above, so the language switch inside this loop does not see
        // an uninitialised field.
        for (List_diseases row : diseasesList) {
            View rowTemp = getLayoutInflater().inflate(R.layout.lista_table_row, null);
            TextView textTitle = rowTemp.findViewById(R.id.textTitle);
            TextView textValue = rowTemp.findViewById(R.id.textValue);
            TextView textOznaka1 = rowTemp.findViewById(R.id.textOznaka1);
            TextView textOznaka2 = rowTemp.findViewById(R.id.textOznaka2);


            // postavljanje bolesti ovivinosti o jeziku
            switch (lan) {
                case "hr":
                    textValue.setText(row.getTitle_hr());
                    break;
                case "gb":
                    textValue.setText(row.getTitle_gb());
                    break;
                case "de":
                    textValue.setText(row.getTitle_de());
                    break;
                case "es":
                    textValue.setText(row.getTitle_es());
                    break;
                // Any language code outside the four cases falls back to the English title.
                default:
                    textValue.setText(row.getTitle_gb());
                    break;
            }


            textTitle.setText(row.getTitle_lat());
            textOznaka1.setText(brojac + "");  // redni broj retka (indeks u listi)
            brojac++;
            // The level is also stored hidden in the row, but the click handler reads only the
            // index and the title.
            textOznaka2.setText(row.getLevel()); // razina bolesti

            /// ispiti sakriveni text
            textOznaka1.setVisibility(View.GONE);
            // Both labels are hidden, so they carry data without appearing in the table.
            textOznaka2.setVisibility(View.GONE);

            // razina 1 -> ikona stop i sivi tekst
            String level = row.getLevel();
            // Only the text "1", in any case, gets the stop icon and grey title; other levels keep
            // the row layout's defaults.
            if ( level.
                    equalsIgnoreCase("1")){

                ImageView imageView2 = rowTemp.findViewById(R.id.imageView2);
                imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_stop_24dp));

                textValue.setTextColor(Color.parseColor("#ff888888")); // siva
            }

            //// dogadaj na klik za svaki red u tabeli
            rowTemp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // pronalazimo oznake id elementa id i naslove
                    TextView text1 =  v.findViewById(R.id.textOznaka1);
                    // Reads from the clicked row v rather than captured variables, so each
                    // listener picks up its own row's index and localized title.
                    TextView text2 =  v.findViewById(R.id.textValue);
                    String oznaka1 = text1.getText()+"";  // broj retka

                    String oznaka2 = text2.getText()+""; // naslov
                    diseaseSelection(oznaka1, oznaka2);


                }
            });


            // Rows are appended in list order after the header, so table position matches the
            // stored index.
            tl.addView(rowTemp); /// dodaj red u tabelu

        }


    }


    boolean isNetworkAvailable(Context context)
    {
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

    //// odabir pojedine bolesti (otvaranje detalja)
    public void diseaseSelection(String red, String nazivv){
        // Without an active network, details are not opened; message 1 is shown instead.
        if (!isNetworkAvailable(context))
            confirmMessage(1);
        else{
            try {

                // A non-numeric label triggers the number-format toast; an index outside the list
                // is caught by the general handler, which toasts the exception text.
                int idx = Integer.valueOf(red);
                List_diseases bol = diseasesList.get(idx);


                Intent intent = new Intent(ListaActivity.this, PopisActivity.class);
                Bundle b = new Bundle();
                // The detail screen receives the entry's data file name and the localized title
                // shown in the row, not the latin name.
                b.putString("diseaseFile", bol.getData_file());
                b.putString("diseaseTitle", nazivv);
                intent.putExtras(b);


                startActivity(intent);
            }catch (NumberFormatException e1){
                Toast.makeText(this, "Greška format broja",Toast.LENGTH_LONG).show();
            }catch (Exception e){
                Toast.makeText(this, ""+e,Toast.LENGTH_LONG).show();
            }


        }


    }

    /**
     * par selects the message text from ControlApp for lan, while title index 4 and button index 3
     * stay fixed; a new popup is built on every call.
     */
    void confirmMessage(int par){
        //// poruka na glavnomu activitiju
        String title = controlApp.selectTitleMain(lan,4);
        String mess = controlApp.selectMessageMain(lan,par);
        String vButton = controlApp.selectMessageMain(lan,3);
        dialogMAIL = new Dialog(this);
        dialogMAIL.setContentView(R.layout.popup_message);
        TextView dialogTitle = dialogMAIL.findViewById(R.id.labTitle);
        dialogTitle.setText(title);
        TextView dialogText = dialogMAIL.findViewById(R.id.labMessage);
        dialogText.setText(mess);
        Button b1 = dialogMAIL.findViewById(R.id.button1);
        b1.setText(vButton);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMAIL.dismiss();
            }
        });
        dialogMAIL.show(); /// show popup

    }

    /// na onpison vraca na back
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(item.getItemId())
        {
            // Matches the up arrow enabled in onCreate; finishing returns to the previous screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    //// init nekih vrijednosti
    String inicActivity(){
        // Null if the key was never stored, and then the switch below throws; IzbornikActivity
        // writes "gb" on its first start.
        settings = getSharedPreferences("language", MODE_PRIVATE);
        lan = settings.getString("language", null);
        // English defaults remain if the stored code matches none of the cases.
        String txtUporniPrep= "RISK PREDICTION";
        String savjet = "LIST OF DISEASES";

        switch (lan) {
            case "hr":
                txtUporniPrep="PREDIKCIJA RIZIKA";
                savjet="POPIS BOLESTI";
                break;
            case "gb":
                txtUporniPrep="RISK PREDICTION";
                savjet="LIST OF DISEASES";
                break;
            case "de":
                txtUporniPrep="Risikoprädiktion";
                savjet="Liste der Krankheiten";
                break;
            case "es":
                txtUporniPrep="PREDICCION DE RIESGO";
                savjet="Lista de enfermedades";
                break;
        }


        // Uppercasing makes mixed-case entries uniform, e.g. "Liste der Krankheiten" becomes
        // "LISTE DER KRANKHEITEN".
        String txtUpper = txtUporniPrep.toUpperCase(); // naslov predikcije
        String savjetUpper = savjet.toUpperCase();  /// naslov popisa
        //set zelenu boju naslova
        getSupportActionBar().setTitle(
                Html.fromHtml("<font color=\"" + "#007a50" + "\">" +txtUpper + "</font>"));

        // The prediction title goes to the action bar in green, and the list heading is returned
        // for the table header row.
        return savjetUpper;
    }


    /**
     * Returns the value of the first child node of the first descendant with this tag. A missing
     * tag or an empty element throws a NullPointerException, which ends parsing in getDiseasList.
     */
    private static  String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = nodes.item(0);
        return node.getNodeValue();
    }



    /**
     * Returns a raw ArrayList of List_diseases, which onCreate assigns to the typed field.
     */
    ArrayList getDiseasList(String xmlFile){

        //// ucitaj popis bolesti iz xml datoteke
        ArrayList lista = new ArrayList<>();

        AssetManager am = getBaseContext().getAssets();

        List_diseases temp;

        try {
            InputStream is = getAssets().open(xmlFile);

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

            Document doc = dBuilder.parse(is);
            // Normalizing merges adjacent text nodes, so getValue's first child holds the whole
            // text of each element.
            doc.getDocumentElement().normalize();

            // Collects every disease element in document order, which fixes the row order and
            // indices.
            NodeList nList = doc.getElementsByTagName("disease");


            for (int temp1 = 0; temp1 < nList.getLength(); temp1++) {
                Node nNode = nList.item(temp1);
                // Only element nodes are read, and each supplies all seven fields; if any is
                // missing, the loop stops with the entries read so far.
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;
                    temp = new List_diseases();


                    temp.setTitle_hr(getValue("title_hr", eElement));
                    temp.setTitle_de(getValue("title_de", eElement));
                    temp.setTitle_gb(getValue("title_gb", eElement));
                    temp.setTitle_es(getValue("title_es", eElement));
                    temp.setTitle_lat(getValue("latin", eElement));
                    temp.setLevel(getValue("level", eElement));
                    temp.setData_file(getValue("file", eElement));

                    lista.add(temp);

                }
            }

            is.close();

        } catch (Exception e) {

            // The error is only printed, and the entries collected so far are still returned.
            e.printStackTrace();
        }


        return lista;
    }

    //// postavljne windove
    public void windSetup(){
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor paint the status bar with windColor.
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.windColor));
    }


}
