/*
 * Lists the diseases from a bundled XML asset in a spinner and, for the chosen disease, shows its
 * saved prediction records in a table under a fixed header row. Each spinner selection stores the
 * disease id in diseaseID and calls updateTableNotebook, which reloads dataList from the database
 * through DBAdapter and rebuilds the rows with fillTable. Every row carries its position in
 * dataList as hidden text. A tap uses that position in showDetails to open the detail screen, and
 * a long press uses it in showMessageDelete to confirm and delete the record. dataList and the row
 * labels must stay in step, so each deletion reloads the list and redraws the table.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DBAdapter;
import com.torvatra.brunotrstenjak.mdss_pro.klase.Data_notebook;
import com.torvatra.brunotrstenjak.mdss_pro.klase.List_diseases;
import com.torvatra.brunotrstenjak.mdss_pro.klase.SpinAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NotebookActivity extends AppCompatActivity {
    TextView labTitle2;
    Spinner spinner;
    SpinAdapter adapter;
    ControlApp controlApp;
    Context context;
    TableLayout table;
    SharedPreferences settings;
    String lan;
    /**
     * Position of the current spinner item; it is set on each selection but not read elsewhere in
     * this class.
     */
    int selectedIndex = 0;
    String nameDisease;
    ArrayList<List_diseases> diseasesList;
    /**
     * Records shown in the table, in the same order as the rows, so a row's hidden label is its
     * index here.
     */
    ArrayList dataList = new ArrayList();
    DBAdapter bazaAdapter;
    /**
     * Id of the selected disease, passed to getAllPrediction; it stays "" until the first
     * selection with a non-null entry.
     */
    String diseaseID = "";
    boolean moze = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        bazaAdapter = new DBAdapter(this);
        setContentView(R.layout.activity_notebook);
        RelativeLayout view = (RelativeLayout) findViewById(R.id.activity_popis);
        view.setBackground(getResources().getDrawable(R.drawable.background_mdss02));

        settings = getSharedPreferences("language", Context.MODE_PRIVATE);
        // lan is null when no language has been saved yet, and it is passed on to ControlApp and
        // SpinAdapter unchanged.
        lan = settings.getString("language", null);

        controlApp = new ControlApp();
        String naslov = controlApp.selectTitleMain(lan, 26);
        String predikcij = controlApp.selectTitleMain(lan, 27);
        // Left-to-right gradient from pale green to white, used as the action bar background.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {0xffc6ebe1 ,0xffffffff});
        gd.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gd);
        // Html.fromHtml applies the font tag, so the title is drawn in the app's green.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + naslov + "</font>"));
        windSetup();
        TextView labPredikcija = (TextView) findViewById(R.id.labTitle);
        labPredikcija.setText(Html.fromHtml(predikcij));

        spinner=(Spinner) findViewById(R.id.spinner);

        // The same list backs the spinner adapter below, so a spinner position i is also an index
        // into diseasesList.
        diseasesList = getDiseasList("lista_diseases.xml");

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new SpinAdapter(context, R.layout.spinner_row, diseasesList, lan);
        spinner.setAdapter(adapter);

        // Each selection reloads the table, and fillTable uses table, which is assigned further
        // down in onCreate, so table must be set before the first selection is delivered.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                TextView textView = (TextView) view.findViewById(R.id.textValue);
                if (textView != null) {
                    // Appending "" turns the CharSequence into a String.
                    nameDisease = textView.getText() +"";
                }
                else {nameDisease = "";}
                selectedIndex = i;

                // A null entry leaves diseaseID unchanged, so the table is reloaded for the
                // disease chosen before.
                List_diseases lista = diseasesList.get(i);
                if (lista != null) {
                    diseaseID = lista.getId();
                }
                updateTableNotebook();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        table = (TableLayout) findViewById(R.id.tabela1);
        // Header row added as the table's first child; fillTable removes every child after it and
        // never this row.
        View row = getLayoutInflater().inflate(R.layout.lista_table_row_head02,null);
        TextView textView = (TextView) row.findViewById(R.id.textValue1);
        textView.setText(controlApp.selectMessageMain(lan,21));
        TextView textView2 = (TextView) row.findViewById(R.id.textValue2);
        textView2.setText(controlApp.selectMessageMain(lan,22));
        table.addView(row);

    }
    public void windSetup() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
    /**
     * Builds one List_diseases per disease element in the asset, reading its id attribute and its
     * child texts. normalize() merges adjacent text nodes, so getValue finds each field's whole
     * text in a single first child. Any failure, such as a missing asset or a parse error, is
     * printed and ends parsing, and the method returns the entries added so far, which may be
     * none.
     */
    ArrayList getDiseasList(String fileName){
        ArrayList listdisease = new ArrayList();

        Context con = getBaseContext();

        AssetManager manager = con.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(fileName);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(inputStream);
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("disease");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) node;
                    List_diseases diseases = new List_diseases();
                    diseases.setId(element.getAttribute("id"));
                    diseases.setTitle_hr(getValue("title_hr", element));
                    diseases.setTitle_de(getValue("title_de", element));
                    diseases.setTitle_gb(getValue("title_gb", element));
                    diseases.setTitle_es(getValue("title_es", element));
                    diseases.setTitle_lat(getValue("latin", element));
                    diseases.setLevel(getValue("level", element));
                    diseases.setData_file(getValue("file", element));
                    listdisease.add(diseases);
                }
            }
            inputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }

        return listdisease;
    }

    /**
     * Returns the value of the first child node of the first element named tag under element. For
     * example, <level>2</level> gives "2". A missing tag or an empty element makes this call
     * throw, and getDiseasList's catch stops the loop at that disease.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node.getNodeValue();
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

    void updateTableNotebook(){
        try {
            // "" + diseaseID turns a null id into the text "null" before the query. Any exception
            // from the query or from fillTable is printed, and the table is left as it was.
            dataList = bazaAdapter.getAllPrediction("" + diseaseID);
            fillTable(dataList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    void fillTable(ArrayList list){
        // keep the header row at index 0
        for(int i = table.getChildCount()-1; i > 0; i--){
            table.removeView(table.getChildAt(i));
        }

        // brojac numbers the rows 0, 1, 2…, matching their positions in list. The number is stored
        // in a hidden label that the click handlers parse back into an index.
        int brojac = 0;
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            Data_notebook notebookEntry = (Data_notebook) iterator.next();
            View row = getLayoutInflater().inflate(R.layout.notebook_table_row,null);
            TextView textView1 = (TextView) row.findViewById(R.id.textValue1);
            textView1.setText(notebookEntry.getDate());
            TextView textView2 = (TextView) row.findViewById(R.id.textValue2);
            textView2.setText(notebookEntry.getResult());
            TextView labOznak = (TextView) row.findViewById(R.id.textOznaka1);
            labOznak.setText(brojac+"");
            brojac++;
            labOznak.setVisibility(View.GONE);

            // The colour name is compared ignoring case, so "Red" and "RED" both give rezRed. Any
            // value other than red or yellow uses the normal text colour.
            if(notebookEntry.getBoja().compareToIgnoreCase("red")==0){
                textView2.setTextColor(getResources().getColor(R.color.rezRed));
            }
            else if(notebookEntry.getBoja().compareToIgnoreCase("yellow")==0){
                textView2.setTextColor(getResources().getColor(R.color.rezYellow));
            }
            else {
                textView2.setTextColor(getResources().getColor(R.color.text));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView textView = (TextView) view.findViewById(R.id.textOznaka1);
                    // The handler reads the hidden label of the clicked row, not the loop
                    // variable, so each row opens its own record.
                    showDetails(textView.getText() + "");
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View view) {
                    TextView textView = (TextView) view.findViewById(R.id.textOznaka1);
                    showMessageDelete(textView.getText() + "");
                    // Returning true consumes the long press, so a short click is not also fired.
                    return true;
                }
            });
            table.addView(row);
        }
    }
    /**
     * Opens the detail screen for the row whose label is rowLabel. A non-numeric label or an index
     * outside dataList does nothing, and any exception is ignored.
     */
    void showDetails(String rowLabel) {
        try {
            int position = Integer.parseInt(rowLabel);
            if (position >= dataList.size() || position < 0) return;
            Data_notebook notebookEntry = (Data_notebook) dataList.get(position);
            if (notebookEntry==null) return;
            Intent intent = new Intent(NotebookActivity.this, DetailNotebookActivity.class);
            Bundle myExtras = new Bundle();

            // These bundle keys are what the detail activity looks up. Title 26 is sent as the
            // subtitle, the same text this screen uses as its action bar title.
            myExtras.putString("labTitle", controlApp.selectTitleMain(lan,5));
            myExtras.putString("labDate", notebookEntry.getDate());
            myExtras.putString("labInput", notebookEntry.getAnswer());
            myExtras.putString("labRez", notebookEntry.getResult());
            myExtras.putString("labAnalyze", notebookEntry.getDiagnostic());
            myExtras.putString("labDescription", notebookEntry.getOpis());
            myExtras.putString("DATUM", controlApp.selectMessageMain(lan, 21));
            myExtras.putString("textColor", notebookEntry.getBoja());
            myExtras.putString("naslov", controlApp.selectTitleMain(lan,28));
            myExtras.putString("subTitle", controlApp.selectTitleMain(lan,26));

            intent.putExtras(myExtras);
            startActivity(intent);
        }
        catch (Exception e){

        }
    }
    /**
     * Shows a confirm dialog for deleting the record at the index in rowLabel, using localised
     * title, message and button texts. Any exception while building the dialog is swallowed, and
     * no dialog appears.
     */
    void showMessageDelete(final String rowLabel){
        try {

            final String naslov = controlApp.selectTitleMain(lan,4);
            String opis = controlApp.selectMessageMain(lan, 23);
            String buttonYes = controlApp.selectMessageMain(lan, 3);
            String buttonNo = controlApp.selectMessageMain(lan, 4);

            final Dialog dialog = new Dialog(NotebookActivity.this);
            dialog.setContentView(R.layout.popup_message2);

            TextView labTitle3 = (TextView) dialog.findViewById(R.id.labTitle);
            labTitle3.setText(naslov);
            TextView labMes = (TextView) dialog.findViewById(R.id.labMessage);
            labMes.setText(opis);

            Button button = (Button) dialog.findViewById(R.id.button1);
            button.setText(buttonYes);
            Button button2 = (Button) dialog.findViewById(R.id.button2);
            button2.setText(buttonNo);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int position = Integer.parseInt(rowLabel);
                        // The early returns still run the finally block, so the dialog is
                        // dismissed whether or not anything is deleted.
                        if (position >= dataList.size() || position < 0) return;
                        Data_notebook notebookEntry = (Data_notebook) dataList.get(position);
                        if (notebookEntry==null){
                            return;
                        }
                        else {
                            // The record is deleted by its own id, not by its row position, so the
                            // deletion does not depend on the row order.
                            bazaAdapter.obrisiPredikciju(notebookEntry.getId());

                            // reload so row labels match the list indices again
                            updateTableNotebook();
                        }
                    }catch (Exception e){
                        dialog.dismiss();
                    }finally {
                        dialog.dismiss();
                    }

                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }catch (Exception e){

        }
    }
}
