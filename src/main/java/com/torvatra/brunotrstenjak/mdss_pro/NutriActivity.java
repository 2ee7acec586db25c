/*
 * Shows a spinner of diseases read from the same XML asset as the notebook screen, along with a
 * description, prevention text and a button. When a disease is selected, the description label is
 * replaced with ControlApp's disease text for that spinner position, and nameDisease and
 * selectedIndex are stored. predikcijaClick later passes both values to WeekMenuActivity, so they
 * always reflect the latest selection.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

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
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.List_diseases;
import com.torvatra.brunotrstenjak.mdss_pro.klase.SpinAdapter;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NutriActivity extends AppCompatActivity {
    TextView labTitle2;
    Spinner spinner;
    SpinAdapter adapter;
    ControlApp controlApp;
    Context context;

    SharedPreferences settings;
    String lan;
    /**
     * The spinner position of the current disease; it is sent on as a string when the week menu
     * opens.
     */
    int selectedIndex = 0;
    /**
     * Stays null until the first selection, and becomes "" if the selected row has no textValue
     * view.
     */
    String nameDisease;
    ArrayList<List_diseases> diseasesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_nutri);

        settings = getSharedPreferences("language", Context.MODE_PRIVATE);
        lan = settings.getString("language", null);

        controlApp = new ControlApp();
        String naslov = controlApp.selectTitleMain(lan, 21);
        String predikcij = controlApp.selectTitleMain(lan, 23);
        // Description for index 0 is shown at the start, matching the spinner's first item before
        // any selection arrives.
        String desca = controlApp.selectDiseaseMain(lan, 0);
        String prev = controlApp.selectTitleMain(lan, 29);

        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {0xffc6ebe1 ,0xffffffff});
        gd.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gd);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#007a50\">" + naslov + "</font>"));
        windSetup();

        TextView labPredikcija = (TextView) findViewById(R.id.labTitle);
        labPredikcija.setText(Html.fromHtml(predikcij));

        labTitle2 = (TextView) findViewById(R.id.labMessage);
        labTitle2.setText(Html.fromHtml(desca));

        TextView labPrev = (TextView) findViewById(R.id.labPrevencija);
        labPrev.setText(Html.fromHtml(prev));

        spinner=(Spinner) findViewById(R.id.spinner);

        diseasesList = getDiseasList("lista_diseases.xml");

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new SpinAdapter(context, R.layout.spinner_row, diseasesList, lan);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                TextView textView = (TextView) view.findViewById(R.id.textValue);
                if (textView != null) {
                    nameDisease = textView.getText() +"";
                }
                else {nameDisease = "";}
                selectedIndex = i;

                // The description is looked up by spinner position, so the order of diseases in
                // the XML asset decides which text appears for each item.
                String predikc = controlApp.selectDiseaseMain(lan, i);
                labTitle2.setText(Html.fromHtml(predikc));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Adds the button row into tabela2; its text is title 24 in the current language.
        TableLayout table2 = (TableLayout) findViewById(R.id.tabela2);
        View row2 = getLayoutInflater().inflate(R.layout.button_table_row,null);
        Button button = (Button) row2.findViewById(R.id.predictionButton);
        button.setText(controlApp.selectTitleMain(lan, 24));
        table2.addView(row2);

    }
    public void predikcijaClick(View view){
        Intent intent = new Intent(NutriActivity.this, WeekMenuActivity.class);
        Bundle myExtras = new Bundle();
        myExtras.putString("nameDisease", nameDisease);
        // The index is sent as text, so the third item arrives as "2" and the receiver has to
        // parse it.
        myExtras.putString("selectedIndex", selectedIndex +"");
        intent.putExtras(myExtras);
        startActivity(intent);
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
    public void windSetup() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }

    /**
     * Parses each disease element of the asset into a List_diseases; this version does not read
     * the id attribute. On any exception the error is printed and the entries built so far are
     * returned.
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
     * Returns the text of the first tag element under element; a missing tag or empty element
     * throws, which ends parsing in getDiseasList.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node.getNodeValue();
    }
}
