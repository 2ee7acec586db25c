/*
 * Shows one day's menu as a table fetched from a server instead of read locally. onCreate styles
 * the action and status bars and reads the title, day name, file name and language from the
 * launching intent. When a network is reported, it posts a JSON request naming the file, the
 * "Data" directory and the language to URL through the JSONParse task. The task runs the POST off
 * the main thread and keeps its outcome in its own fields. onPostExecute then either passes the
 * XML to showXMLFIle, which parses it with getDayMenuXML and adds one table row per data element,
 * or shows a localized message through confirmMessage, whose button closes the screen.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.List_diseases;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DailyMenuActivity extends AppCompatActivity {
    /**
     * Rows of the last parsed menu, filled by showXMLFIle.
     */
    ArrayList<List_diseases> dayMenu;
    InputStream in;
    BufferedReader reader;
    /**
     * JSONParse also reuses this as its loop variable while reading the response, so it is written
     * on the background thread.
     */
    String line;
    String fileName;
    /**
     * Language code from the intent extra "lan". It is passed to ControlApp for titles and
     * messages and is also sent to the server.
     */
    String lan;
    SharedPreferences settings;
    ControlApp controlApp;
    Context context;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, which both run on the main thread.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Popup built by confirmMessage, kept as a field so its click listener can dismiss it.
     */
    Dialog dialogMAIL;

    /**
     * Menu endpoint: the base comes from the system property mdss.server when it is set, otherwise
     * from the built-in default, and the servlet path is appended to it.
     */
    public static final String URL = System.getProperty("mdss.server", "http://203.0.113.10:8080") + "/MdssServlet/PredictionXML2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.activity_day_menu);

        // The action bar background fades left to right from pale green to white, and a zero
        // radius keeps its corners square.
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
        controlApp = new ControlApp();

        // The extras are required: getExtras returns null when the intent carries none, and the
        // next call would then throw.
        Bundle bundle = getIntent().getExtras();
        String mainTile = bundle.getString("mainTile");
        String dayName = bundle.getString("dayName");
        fileName = bundle.getString("fileName");
        lan = bundle.getString("lan");

        getSupportActionBar().setTitle(Html.fromHtml("<font size=\" 10\" color=\"" + "#007a50"+ "\">" + mainTile + "</font>"));

        TextView labDay = (TextView) findViewById(R.id.labTitle);
        labDay.setText(dayName);

        // Title number 29 from ControlApp fills labPrevencija and is rendered as HTML.
        String prevencija = controlApp.selectTitleMain(lan,29);
        TextView labPrevencija = (TextView) findViewById(R.id.labPrevencija);
        labPrevencija.setText(Html.fromHtml(prevencija));

        //  Data read
        if(!isNetworkAvailable(context)){
            // Message 1 is shown when no network is reported; its button finishes the activity, so
            // the screen closes without loading anything.
            confirmMessage(1);
        } else{
            // Request the menu data from the server.
            JSONObject jsonObject = new JSONObject();
            try {
                // Prefixing with an empty string turns a null extra into the text "null", because
                // JSONObject.put with a null value would remove the key instead.
                jsonObject.put("fileName", "" + fileName);
                jsonObject.put("dirName", "Data");
                jsonObject.put("lan", "" + lan);

                // The JSON text is the task's only parameter; the table is filled later, in
                // onPostExecute.
                new JSONParse().execute(String.valueOf(jsonObject));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true whenever the system reports an active network; whether the server is reachable
     * only shows up when the request runs.
     */
    boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        return netInfo != null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up in the action bar simply finishes, returning to the screen that started this one.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the main thread from onPostExecute. Rows are appended to tabela1, so a second call
     * would show the menu twice.
     */
    public void showXMLFIle(String dataXML){
        dayMenu = getDayMenuXML(dataXML);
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

    /**
     * Parses the server's XML text into one List_diseases per data element. A parse error is
     * printed and the rows built so far are returned, so a malformed reply yields a short or empty
     * table rather than an exception.
     */
    ArrayList getDayMenuXML(String mXML){

        ArrayList<List_diseases> list = new ArrayList();

        try {

            DocumentBuilder dBuilder =
                    DocumentBuilderFactory.newInstance().newDocumentBuilder();
            InputSource is = new InputSource(new StringReader(mXML));
            Document doc = dBuilder.parse(is);
            // normalize merges adjacent text nodes, so getValue sees each cell's text as a single
            // first child.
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

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;

    }

    /**
     * Same parsing as getDayMenuXML, but reads the named file from the app assets instead of a
     * string.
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
     * Returns the text of the first descendant named tag, e.g. "1" for a level element holding 1,
     * or an empty string when that descendant has no content. The tag must exist: otherwise
     * item(0) is null, the chained call throws, and the caller's catch ends the list at that
     * element.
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

        // setStatusBarColor exists from API level 21 on; the colour comes from the windColor
        // resource.
        window.setStatusBarColor(getResources().getColor(R.color.windColor));
    }

    /**
     * Shows a popup titled with title 4, whose text is message number poruka from ControlApp in
     * the current language and whose button label is message 3. It is called with 1 when there is
     * no network and with 18 when loading fails.
     */
    void confirmMessage(int poruka){
        String title =controlApp.selectTitleMain(lan, 4);
        String poruka1 = controlApp.selectMessageMain(lan,poruka);
        String gumbCancel = controlApp.selectMessageMain(lan, 3);

        dialogMAIL = new Dialog(this);
        dialogMAIL.setContentView(R.layout.popup_message);
        TextView txtPopUpTitle = (TextView) dialogMAIL.findViewById(R.id.labTitle);
        txtPopUpTitle.setText(title);
        TextView textPoruka = (TextView) dialogMAIL.findViewById(R.id.labMessage);
        textPoruka.setText(poruka1);

        Button dialogButtonOK = (Button) dialogMAIL.findViewById(R.id.button1);
        dialogButtonOK.setText(gumbCancel);

        // Close the dialog and leave the screen
        dialogButtonOK.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialogMAIL.dismiss();
                        finish();
                    }
                }
        );
        dialogMAIL.show();

    }
    /**
     * Posts the request and stores its outcome in err, dataFile and sendOK: doInBackground writes
     * them and onPostExecute reads them. err starts empty and sendOK false, so any path that
     * leaves them untouched counts as a failure.
     */
    private class JSONParse extends AsyncTask<String, String, String> {

        String err = "",dataFile="";
        boolean sendOK = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            mProgressDialog = new ProgressDialog(
                    DailyMenuActivity.this);
            mProgressDialog.setMessage("Loading ...");
            mProgressDialog.setIndeterminate(false);
            // Cancelling the dialog only hides it; the request keeps running and onPostExecute
            // still follows.
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();

        }


        @Override
        protected String doInBackground(String... param) {

            // Getting parameter value

            String jsonParam = param[0];

            try {
                URL url= new URL(URL);
                HttpURLConnection urlConnection =
                        (HttpURLConnection) url.openConnection();

                // POST with output enabled sends the JSON body, and the Content-Type header marks
                // it as JSON for the servlet.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                Writer writer = null;
                writer = new BufferedWriter(
                        new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                writer.write(jsonParam);
                // Closing the writer flushes the body before the reply is read.
                writer.close();

                // For an error status HttpURLConnection throws here and the outer catch prints it.
                // sendOK then stays false, so onPostExecute shows message 18.
                InputStream inputStream = urlConnection.getInputStream();
                int statusCode = urlConnection.getResponseCode();

                // Only exactly 200 counts as success; another 2xx reply still has its body parsed
                // but is then shown as a failure.
                if( statusCode ==  200){
                    sendOK = true;
                }else {
                    sendOK = false;
                }

                if(inputStream == null){
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    return null;
                }

                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    StringBuilder buffer = new StringBuilder();

                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }

                    // The reply must be a JSON object with string fields rezultat, holding the
                    // menu XML, and error; a missing key throws JSONException.
                    JSONObject jsonObject = new JSONObject(buffer.toString());

                    dataFile = jsonObject.getString("rezultat");
                    err = jsonObject.getString("error");

                } catch (Exception e) {
                    // Any read or JSON failure sets err to -200, which onPostExecute treats as a
                    // load failure before it looks at sendOK.
                    dataFile = "";
                    err = "-200";
                    sendOK = false;
                }

                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // The result is always null; the outcome travels through the task's fields instead.
            return null;

        }

        @Override
        protected void onPostExecute(String result) {

            // Dismiss the progress dialog after receiving data from API
            mProgressDialog.dismiss();
            // If the user has already left, no dialog or table is built for the finishing
            // activity.
            if(isFinishing()) return;

            if(err.compareTo("-200")==0) {
                confirmMessage(18);
                return;
            }

            // Example: status 200 with a body whose rezultat holds XML sets sendOK true, and that
            // XML goes to showXMLFIle. Status 200 with an unparsable body sets err to -200, and
            // message 18 appears instead.
            if(sendOK){
                showXMLFIle(dataFile);
            }else {
                confirmMessage(18);
            }
        }

    }

}
