/*
 * Shows one day's menu as a table read from a bundled asset file, without any network access.
 * onCreate styles the action and status bars, takes the language from shared preferences, and
 * reads the title, day name and asset file name from the launching intent. It then parses the
 * asset through getDayMenu and getValue and appends one row per data element to tabela1, choosing
 * the row layout from its level value. All of this runs on the main thread inside onCreate.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.content.Context;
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
import android.widget.TableLayout;
import android.widget.TextView;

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

public class DayMenuActivity extends AppCompatActivity {
    ArrayList<List_diseases> dayMenu;
    InputStream in;
    BufferedReader reader;
    String line;
    String fileName;
    /**
     * Language code from the "language" preference; it is set to "gb" on first run, so it is
     * filled before ControlApp uses it.
     */
    String lan;
    SharedPreferences settings;
    ControlApp controlApp;

    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_day_menu);

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFFC6EBE1, 0xFFFFFFFF});
        gradientDrawable.setCornerRadius(0f);

        getSupportActionBar().setBackgroundDrawable(gradientDrawable);
        // Show the Up button in the action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        windSetup();

        // Language
        settings = getApplicationContext().getSharedPreferences("language", MODE_PRIVATE);
        // first run flag
        if(!settings.contains("language")) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("language", "gb");
            // commit changes
            editor.commit();
        }
        lan = settings.getString("language", null);

        controlApp = new ControlApp();
        // Title 29 in the chosen language fills labPrevencija as HTML.
        String prevencija = controlApp.selectTitleMain(lan,29);

        // The extras must be present; a missing bundle makes the next line throw.
        Bundle bundle = getIntent().getExtras();
        String mainTile = bundle.getString("mainTile");
        String dayName = bundle.getString("dayName");
        fileName = bundle.getString("fileName");

        getSupportActionBar().setTitle(Html.fromHtml("<font size=\" 10\" color=\"" + "#007a50"+ "\">" + mainTile + "</font>"));

        TextView labDay = (TextView) findViewById(R.id.labTitle);
        labDay.setText(dayName);
        TextView labPrevencija = (TextView) findViewById(R.id.labPrevencija);
        labPrevencija.setText(Html.fromHtml(prevencija));

        // Parsing happens synchronously here; an unreadable or malformed asset gives a shorter or
        // empty list rather than an error.
        dayMenu = getDayMenu(fileName);
        TableLayout tl = (TableLayout) findViewById(R.id.tabela1);
        View child;

        for(List_diseases l: dayMenu){
            // Inflate your row "template" and fill out the fields.
            if(l.getLevel().equalsIgnoreCase("0")){
                child =getLayoutInflater().inflate(R.layout.meni_table_row01, null);
            }else if(l.getLevel().equalsIgnoreCase("1")){
                child =getLayoutInflater().inflate(R.layout.meni_table_row02, null);
            }else{
                child =getLayoutInflater().inflate(R.layout.meni_table_row03, null);
            }

            TextView t = (TextView) child.findViewById(R.id.textValue1);
            t.setText(l.getTitle_hr());
            if(!l.getLevel().equalsIgnoreCase("0")){
                TextView t2 = (TextView) child.findViewById(R.id.textValue2);
                TextView t3 = (TextView) child.findViewById(R.id.textValue3);
                t2.setText(l.getTitle_gb());
                t3.setText(l.getTitle_de());
            }
            tl.addView(child);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the asset by name and builds one List_diseases per data element from its col1, col2,
     * col3 and level children. Exceptions are printed, and the list built up to that point is
     * returned.
     */
    ArrayList getDayMenu(String fileName){

        ArrayList<List_diseases> list = new ArrayList();
        AssetManager assetManager = getBaseContext().getAssets();
        InputStream inputStream;

        try {

            inputStream = getAssets().open(fileName);

            DocumentBuilder dBuilder =
                    DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = dBuilder.parse(inputStream);
            // normalize merges adjacent text nodes, so each cell's text is a single child node.
            doc.getDocumentElement().normalize();
            NodeList nList = doc.getElementsByTagName("data");


            for (int i = 0; i < nList.getLength(); i++) {

                Node nNode = nList.item(i);

                if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element eElement = (Element) nNode;
                    List_diseases listD = new List_diseases();
                    listD.setTitle_hr(getValue("col1", eElement));
                    listD.setTitle_gb(getValue("col2", eElement));
                    listD.setTitle_de(getValue("col3", eElement));
                    listD.setLevel(getValue("level", eElement));

                    list.add(listD);
                }
            }

            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;

    }

    /**
     * Text of the first descendant with the given tag, or an empty string when it has no content.
     * The tag must exist: otherwise item(0) is null and the call throws into getDayMenu's catch,
     * ending the list at that element.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node == null ? "" : node.getNodeValue();
    }

    //This is the main method that enables us to change the color of an android's status bar.
    //Get current window (activity window) and update its status bar color.
    //To take effect, the window will also need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag set
    public void windSetup(){
        Window window=getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor needs API level 21 or later; the colour comes from the windColor
        // resource.
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }
}
