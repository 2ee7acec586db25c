/*
 * Lists the days of a weekly menu for one disease and opens the chosen day's menu. onCreate styles
 * the bars, parses the day titles from the week_menu.xml asset, and calls inicActivity, which
 * loads the stored language plus the disease title and number from the intent. It then adds a
 * header row and one clickable row per parsed day, each holding its position in a hidden label. A
 * click turns that position into a day code and builds an asset file name. DailyMenuActivity
 * receives that file name together with the title, day name and language.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class WeekMenuActivity extends AppCompatActivity {


    SharedPreferences settings;
    /**
     * Days parsed from the asset in document order; a row's hidden position indexes into this
     * order.
     */
    ArrayList<List_diseases> dayList;
    InputStream in;
    BufferedReader reader;
    String line;
    Context context;
    String lan;
    ControlApp controlApp;
    /**
     * Disease number string from the selectedIndex extra, used as the file-name prefix in
     * diseaseSelection.
     */
    String diseaseNo;
    String mainTile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_menu);
        RelativeLayout layout=(RelativeLayout)findViewById(R.id.activity_popis);
        Drawable d=getResources().getDrawable(R.drawable.background_mdss02);
        layout.setBackground(d);


        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFC6EBE1,0xFFFFFFFF});
        gradient.setCornerRadius(0f);
        getSupportActionBar().setBackgroundDrawable(gradient);
        windSetup();

        //dayList control
        dayList=getDayList("week_menu.xml");
        // Must run before the row loop and before any click, since it sets lan, mainTile and
        // diseaseNo, which the loop and diseaseSelection read.
        String weekTitle=inicActivity();


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TableLayout table=(TableLayout)findViewById(R.id.tabela1);


        // The header row is added to the table first, so the day rows follow it.
        View tableRowHead=getLayoutInflater().inflate(R.layout.meni_table_row_head,null);
        TextView valTextHead=(TextView)tableRowHead.findViewById(R.id.textTitle);
        valTextHead.setText(weekTitle);
        table.addView(tableRowHead);
        int val=0;
        for (List_diseases l:dayList) {
            View tableRow=getLayoutInflater().inflate(R.layout.meni_table_row,null);
            TextView valText=(TextView)tableRow.findViewById(R.id.textValue);
            // The title is chosen by language code; "gb" and any code not listed show the title_gb
            // text.
            switch (lan){
                case "hr":
                    valText.setText(l.getTitle_hr());
                    break;
                case "gb":
                    valText.setText(l.getTitle_gb());
                    break;
                case "de":
                    valText.setText(l.getTitle_de());
                    break;
                case "es":
                    valText.setText(l.getTitle_es());
                    break;
                default:
                    valText.setText(l.getTitle_gb());
                    break;
            }


            // Every row gets the same icon.
            ImageView imageView=(ImageView)tableRow.findViewById(R.id.imageView0);
            Drawable d1=getResources().getDrawable(R.drawable.ic_pl01);
            imageView.setImageDrawable(d1);
            // hidden label holding the day index of the row
            TextView oznaka=(TextView)tableRow.findViewById(R.id.textOznaka1);
            // val counts rows from 0, so the first day row holds "0"; the label is hidden but
            // still read on click.
            oznaka.setText(""+val);
            oznaka.setVisibility(View.GONE);
            tableRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the clicked row, so these lookups find that row's own labels rather
                    // than another row's.
                    TextView labIndex=(TextView)v.findViewById(R.id.textOznaka1);
                    TextView labNameDisease=(TextView)v.findViewById(R.id.textValue);

                    String index=""+labIndex.getText();
                    String lblDay=""+labNameDisease.getText();
                    diseaseSelection(index,lblDay);
                }
            });

            table.addView(tableRow);
            val++;

        }

    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|
    public void diseaseSelection(String ind,String nDis){
        try{
            // The hidden index is parsed back to an int; a non-numeric value shows a toast instead
            // of navigating.
            int sendInt=Integer.valueOf(ind);
            // For example, diseaseNo "1", index 2 and lan "de" give "1_sri_de.xml", the asset
            // DailyMenuActivity is told to load.
            String sendString=diseaseNo+"_"+getDay(sendInt)+"_"+lan+".xml";
            Intent intent=new Intent(WeekMenuActivity.this,DailyMenuActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("mainTile",mainTile);
            bundle.putString("dayName",nDis);
            bundle.putString("fileName",sendString);
            bundle.putString("lan",lan);
            intent.putExtras(bundle);
            startActivity(intent);

        }catch (NumberFormatException ex){
            Toast.makeText(this,"NumbertFormat Err",Toast.LENGTH_LONG).show();
        }catch(Exception ex){
            Toast.makeText(this,ex.toString(),Toast.LENGTH_LONG).show();
        }
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|
    String inicActivity(){
        // The stored language code, read with a null default when none has been saved.
        settings = getSharedPreferences("language", MODE_PRIVATE);
        lan = settings.getString("language",null);

        controlApp=new ControlApp();

        //obrada titleGlavnog activitya
        Bundle bundle=getIntent().getExtras();
        // These are the keys RiskResultPROActivity sends: nameDisease carries its dataTitle, and
        // selectedIndex carries the number from corectionDiseaseID as a string.
        mainTile=bundle.getString("nameDisease");
        diseaseNo=bundle.getString("selectedIndex");


       // ControlApp entry 25 in the current language becomes the table's header text.
       String weekTitle=controlApp.selectTitleMain(lan,25);

        getSupportActionBar().setTitle(Html.fromHtml("<font size=\" 10\" color=\"#007a50\">"+mainTile+"</font>"));
        return weekTitle;

    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|
    ArrayList getDayList(String nameFile) {
        // Returns an empty list when the asset cannot be opened or parsed; a failure partway
        // through keeps the days already added.
        ArrayList dayList = new ArrayList();
        Context context = getBaseContext();
        AssetManager assetManager = context.getAssets();
        try {

            InputStream inputStream = getAssets().open(nameFile);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            Document document = documentBuilder.parse(inputStream);
            // normalize merges adjacent text nodes, so getValue sees each title as a single first
            // child.
            document.getDocumentElement().normalize();
            // Every day element anywhere in the document is taken in document order, which fixes
            // the row positions used later.
            NodeList nodeList = document.getElementsByTagName("day");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) node;
                    List_diseases list = new List_diseases();
                    list.setTitle_hr(getValue("title_hr", element));
                    list.setTitle_de(getValue("title_de", element));
                    list.setTitle_gb(getValue("title_gb", element));
                    list.setTitle_es(getValue("title_es", element));


                    dayList.add(list);
                }
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dayList;
    }

    private static String getValue(String tag, Element element) {
        // Takes the first element with the tag inside this day and returns the value of its first
        // child node. A missing tag or an empty element throws here, and getDayList catches the
        // exception.
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node.getNodeValue();
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow reports android.R.id.home; finishing returns to the opening screen.
        if(id==android.R.id.home){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|-
    public void windSetup() {
        Window window =WeekMenuActivity.this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(WeekMenuActivity.this.getResources().getColor(R.color.windColor));
    }
    //-------------------------------------------------------------------------------------------------------------------------------------------------------|-
    String getDay(int index){
        // Maps positions 0 to 6 to the day codes used in the asset file names; any other index
        // falls back to "pon", the code for 0.
        switch (index){
            case 0:
                return "pon";
            case 1:
                return "uto";
            case 2:
                return "sri";
            case 3:
                return "cet";
            case 4:
                return "pet";
            case 5:
                return "sub";
            case 6:
                return "ned";
        }
        return "pon";
    }
}
