/*
 * Shows a form of one disease's risk attributes, lets the user enter each value through a dialog,
 * and sends the filled form to a prediction server. onCreate reads an attribute file name and a
 * title from the launching intent, loads the attribute definitions from that XML asset into
 * attributeList, and builds one table row per attribute whose hidden label holds its list
 * position. Clicking a row opens a dialog chosen by the attribute type; confirming writes the
 * value both to the row text and to the attribute's select value. The prediction button checks
 * that every select value is non-negative, builds a JSON record and runs JSONParse, which posts it
 * off the UI thread and then opens a result screen with localized messages.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseColon;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseDiabetes;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseDiabetesAdv;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseHeartAttact;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseKidney;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseMelanom;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseProstate;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseStroke;
import com.torvatra.brunotrstenjak.mdss_pro.klase.Disease_att;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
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

public class PopisActivity extends AppCompatActivity {
	/**
	 * Endpoint of the prediction servlet: the base comes from the system property mdss.server when
	 * it is set, otherwise from the built-in default, and the servlet path is appended to either.
	 */
	public static final String URL = System.getProperty("mdss.server", "http://203.0.113.10:8080") + "/MdssServlet/PredictionServlet";
	/**
	 * Asset file name of the attribute definitions, taken from the intent; it also decides
	 * diseaseID and which description the detail menu item shows.
	 */
	String dataFile;
	/**
	 * HTML summary of the form rows, built by dataBaseWrite just before a request and passed on to
	 * the result screen.
	 */
	String tableData;
	ArrayList<Disease_att> attributeList;
	Dialog dialogMAIL;
	ControlApp controlApp;
	/**
	 * Shared result texts: slots 0 to 4 are filled from localized message codes and a colour name
	 * when a response arrives, and slot 5 takes the server's analiza value.
	 */
	String[] predictionMessage = new String[6];
	/**
	 * Disease code from 1 to 8, set by inicActivity from dataFile and sent in the request; it
	 * stays 0 when the file name matches no known case.
	 */
	int diseaseID = 0;
	String headTitle, headSubtitle;
	/**
	 * Language code from shared preferences; every switch on it treats codes other than hr, de, gb
	 * and es as gb.
	 */
	String lan;
	SharedPreferences settings;
	Context context;
	TextView text;
	BufferedReader reader;
	String line;
	InputStream in;
	String responseServer;
	/**
	 * Disease title from the intent, shown as the toolbar subtitle and forwarded to the result
	 * screens.
	 */
	String dataTitle = "";
	/**
	 * Created in JSONParse.onPreExecute and dismissed in onPostExecute, so it lives in the
	 * activity rather than in the task.
	 */
	private ProgressDialog mProgressDialog;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stored before super.onCreate so later code can use the activity as its Context.
		context = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popis);
		Bundle bundle = getIntent().getExtras();
		// Without extras there is no attribute file to load, so the activity closes at once and
		// skips the rest of setup.
		if (bundle == null) {
			finish();
			return;
		} else {
			dataFile = bundle.getString("diseaseFile");
			dataTitle = bundle.getString("diseaseTitle");

		}
		// Upper-cased once here, so the toolbar subtitle and both result screens get the same
		// form.
		dataTitle = dataTitle.toUpperCase();
		/** uvodno trebam u niz procitati atribute bolesti */
		controlApp = new ControlApp();
		// Must be loaded before the rows below are built; on a parse failure it comes back partial
		// or empty and fewer rows appear.
		attributeList =getDiseasAttribute(dataFile);
		// Must run before any use of lan: it reads the language and sets headTitle, headSubtitle
		// and diseaseID, and the switch on lan further down throws when lan is null.
		inicActivity();
		final RelativeLayout layout = (RelativeLayout) findViewById(R.id.activity_popis);
		Drawable drawable_MDSS_01 = getResources().getDrawable(R.drawable.background_mdss02);
		layout.setBackground(drawable_MDSS_01);
		/** pocetak : set up toolbar */
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] {0xffc6ebe1, 0xffffffff});
		gradient.setCornerRadius(0f);
		getSupportActionBar().setBackgroundDrawable(gradient);
		// The title is an empty styled span, so only the subtitle, the disease name, shows in the
		// toolbar.
		getSupportActionBar().setTitle(Html.fromHtml("<font size=\" 10\" color=\"#007a50\"></font>"));
		getSupportActionBar().setSubtitle(Html.fromHtml("<b><font size=\" 10\" color=\"#007a50\">"+dataTitle+"</font></b>"));
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		/** kraj : set up toolbar */

		/** BUTTONs */
		TableLayout tl = (TableLayout) findViewById(R.id.tabela2);
		// The button row goes into tabela2, apart from the data table, so dataBaseWrite never
		// reads it.
		View newButtonRow = getLayoutInflater().inflate(R.layout.button_table_row, null);
		Button predictionButton = (Button) newButtonRow.findViewById(R.id.predictionButton);
		// Code 6 of selectTitleMain gives the localized label of the prediction button.
		predictionButton.setText(controlApp.selectTitleMain(lan, 6));
		tl.addView(newButtonRow);

		/** head TITLE */
		TableLayout tl2 = (TableLayout) findViewById(R.id.tabela1);
		// The head row is added first, so data rows start at child position 1 of tabela1;
		// dataBaseWrite relies on this when it starts at 1.
		View newRow = getLayoutInflater().inflate(R.layout.my_table_row_head, null);
		TextView textTitle = (TextView) newRow.findViewById(R.id.textTitle);
		textTitle.setText(headTitle);
		tl2.addView(newRow);
		/** DATA*/
		int brac=0;
		// Rows are added in list order, so the counter brac equals each attribute's index in
		// attributeList.
		for(Disease_att disease_att : attributeList) {
			newRow = getLayoutInflater().inflate(R.layout.my_table_row, null);
			TextView textTitleRow = (TextView) newRow.findViewById(R.id.textTitle);
			TextView textValueRow = (TextView) newRow.findViewById(R.id.textValue);
			TextView textOznaka = (TextView) newRow.findViewById(R.id.textOznaka);
			// Row label is the localized title followed by the measure, e.g. title Age with
			// measure years shows as Age years.
			switch (lan) {
				case "hr":
					textTitleRow.setText(disease_att.getTitle_hr()+" "+disease_att.getMeasure());
					break;
				case "de":
					textTitleRow.setText(disease_att.getTitle_de()+" "+disease_att.getMeasure());
					break;
				case "gb":
					textTitleRow.setText(disease_att.getTitle_gb()+" "+disease_att.getMeasure());
					break;
				case "es":
					textTitleRow.setText(disease_att.getTitle_es()+" "+disease_att.getMeasure());
					break;
				default:
					textTitleRow.setText(disease_att.getTitle_gb()+" "+disease_att.getMeasure());
					break;
			}
			// A dash marks a value not yet entered; insertValue reads it back as 0 for the
			// dialog's starting value.
			textValueRow.setText("-");
			// The hidden index label lets the click handler and every dialog map the row back to
			// its attribute.
			textOznaka.setText(""+brac);
			brac=brac+1;
			textOznaka.setVisibility(View.GONE);
			newRow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					insertValue(view);
				}
			});
			tl2.addView(newRow);
		}

		/** small window setup */
		windSetup();
	}

	/**
	 * Reads the saved language and derives headTitle, headSubtitle and diseaseID; onCreate calls
	 * it before any code that depends on lan.
	 */
	void inicActivity(){
		/**
		 * varijable  headTitle, headSubtitle
		 * varijabla diseaseID
		 */
		settings = getSharedPreferences("language", MODE_PRIVATE);
		// Null when no language was ever saved; the switch below then throws NullPointerException,
		// so a language must be stored before this activity starts.
		lan = settings.getString("language", null);
		ControlApp controlApp = new ControlApp();
		// Codes 2 and 3 of the title tables give the head title and the subtitle.
		switch (lan) {
			case "hr":
				headTitle = controlApp.title_hr(2);
				headSubtitle = controlApp.title_hr(3);
				break;
			case "de":
				headTitle = controlApp.title_de(2);
				headSubtitle = controlApp.title_de(3);
				break;
			case "gb":
				headTitle = controlApp.title_gb(2);
				headSubtitle = controlApp.title_gb(3);
				break;
			case "es":
				headTitle = controlApp.title_es(2);
				headSubtitle = controlApp.title_es(3);
				break;
			default:
				headTitle = controlApp.title_gb(2);
				headSubtitle = controlApp.title_gb(3);
				break;
		}
		int ikonaID;
		// Two-step mapping, file name to an index and then index to diseaseID. Example:
		// melanom_attr.xml gives index 7 and diseaseID 8, colorectal_attr.xml gives index 4 and
		// diseaseID 5.
		switch (dataFile) {
			case "diabetes_attr.xml":
				ikonaID = 0;
				break;
			case "diabetes_adv_attr.xml":
				ikonaID = 1;
				break;
			case "heart_attact_attr.xml":
				ikonaID = 2;
				break;
			case "stroke_attr.xml":
				ikonaID = 3;
				break;
			case "melanom_attr.xml":
				ikonaID = 7;
				break;
			case "kidney_attr.xml":
				ikonaID = 5;
				break;
			case "colorectal_attr.xml":
				ikonaID = 4;
				break;
			case "prostata_attr.xml":
				ikonaID = 6;
				break;
			default:
				ikonaID = -1;
		}
		// Index -1 matches no case, leaving diseaseID at its current field value.
		switch (ikonaID) {
			case 0:
				diseaseID = 1;
				break;
			case 1:
				diseaseID = 2;
				break;
			case 2:
				diseaseID = 3;
				break;
			case 3:
				diseaseID = 4;
				break;
			case 4:
				diseaseID = 5;
				break;
			case 5:
				diseaseID = 6;
				break;
			case 6:
				diseaseID = 7;
				break;
			case 7:
				diseaseID = 8;
				break;
		}

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		/** Inflate the menu; this adds items to the action bar if it is present.*/
		getMenuInflater().inflate(R.menu.menu_prediction, menu);
		return true;
	}

	/**
	 * Home closes the screen; the detail item opens DescriptionActivity with the disease
	 * description and image and then falls through to the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch(id){
			case android.R.id.home:
				finish();
				return true;
			case R.id.action_detail:
				// Title code 7 is the heading of the description screen.
				String mainTitle = controlApp.selectTitleMain(lan, 7);
				String message1 = "";
				String slika = "";
				int ikonaID;
				// Here the file names map to indexes 0 to 7 in listing order, used only to pick
				// the description and image codes below.
				switch (dataFile) {
					case "diabetes_attr.xml":
						ikonaID = 0;
						break;
					case "diabetes_adv_attr.xml":
						ikonaID = 1;
						break;
					case "heart_attact_attr.xml":
						ikonaID = 2;
						break;
					case "stroke_attr.xml":
						ikonaID = 3;
						break;
					case "melanom_attr.xml":
						ikonaID = 4;
						break;
					case "kidney_attr.xml":
						ikonaID = 5;
						break;
					case "colorectal_attr.xml":
						ikonaID = 6;
						break;
					case "prostata_attr.xml":
						ikonaID = 7;
						break;
					default:
						ikonaID = -1;
				}
				// Both diabetes files share description 1 and image 1; melanom and kidney pass an
				// empty image path, and an unknown file leaves message1 empty.
				switch (ikonaID) {
					case 0:
						message1 = controlApp.selectDescriptionMain(lan, 1);
						slika = controlApp.getImageDisease(1);
						break;
					case 1:
						message1 = controlApp.selectDescriptionMain(lan, 1);
						slika = controlApp.getImageDisease(1);
						break;
					case 2:
						message1 = controlApp.selectDescriptionMain(lan, 2);
						slika = controlApp.getImageDisease(2);
						break;
					case 3:
						message1 = controlApp.selectDescriptionMain(lan, 3);
						slika = controlApp.getImageDisease(3);
						break;
					case 4:
						message1 = controlApp.selectDescriptionMain(lan, 4);
						slika = "";
						break;
					case 5:
						message1 = controlApp.selectDescriptionMain(lan, 5);
						slika = "";
						break;
					case 6:
						message1 = controlApp.selectDescriptionMain(lan, 6);
						slika = controlApp.getImageDisease(4);
						break;
					case 7:
						message1 = controlApp.selectDescriptionMain(lan, 7);
						slika = controlApp.getImageDisease(5);
						break;
					default:
						slika = "";
				}
				// The keys mainTile, message1 and imagePath must match the keys the receiving
				// activity reads.
				Intent intent = new Intent(this, DescriptionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("mainTile", mainTitle);
				bundle.putString("message1", message1);
				bundle.putString("imagePath", slika);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			default:
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Row click handler: finds the attribute through the hidden index, takes the row's current
	 * text as start value and opens the dialog that matches the attribute type; a type other than
	 * the seven listed opens nothing.
	 */
	public void insertValue(View view) {
		TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);
		TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
		TextView textValue = (TextView) view.findViewById(R.id.textValue);
		int index;
		String message2;
		String messageOK, messageCancel;

		try {
			// The hidden label holds the list index written in onCreate, e.g. "3" selects
			// attributeList.get(3).
			index = Integer.valueOf("" + textOznaka.getText());
			// Message codes 2, 3 and 4 give the prompt and the OK and Cancel labels.
			message2 = controlApp.selectMessageMain(lan, 2);
			messageOK = controlApp.selectMessageMain(lan, 3);
			messageCancel = controlApp.selectMessageMain(lan, 4);
			Disease_att disease_att=attributeList.get(index);
			// Type names are compared ignoring case, so Numeric and numeric both open the single
			// picker.
			if(disease_att.getType().equalsIgnoreCase("Numeric")){
				int value;
				// Any text other than the dash is parsed as an integer; a non-integer text throws
				// NumberFormatException, the catch at the end takes it, and no dialog opens.
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Integer.valueOf(""+textValue.getText());
				}else{
					value=0;
				}
				showNumber(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("NumericDuo")){
				int value;
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Integer.valueOf(""+textValue.getText());
				}else{
					value=0;
				}
				showNumberDuo(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("NumericDuo_2")){
				int value;
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Integer.valueOf(""+textValue.getText());
				}else{
					value=0;
				}
				showNumberDuo_2(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("NumericDuo_3")){
				int value;
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Integer.valueOf(""+textValue.getText());
				}else{
					value=0;
				}
				showNumberDuo_3(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("NumericDuo_4")){
				int value;
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Integer.valueOf(""+textValue.getText());
				}else{
					value=0;
				}
				showNumberDuo_4(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("Real")){
				float value;
				if(!(""+textValue.getText()).equalsIgnoreCase("-")){
					value=Float.valueOf(""+textValue.getText());
				}else{
					value=0f;
				}
				showReal(view, ""+textTitle.getText(), message2,disease_att.getMin(),disease_att.getMax(),value,messageOK,messageCancel);
			}else if(disease_att.getType().equalsIgnoreCase("Ordinar")) {
				showRadio(view, disease_att, ""+textTitle.getText(), messageOK, messageCancel);
			}

		} catch (NumberFormatException e) {
			e.getMessage();
		}
	}

	/**
	 * Builds a single-choice dialog from the attribute's localized option list. Each radio
	 * button's id is its list position, so the stored select value is the chosen option's index
	 * while the row shows the option text.
	 */
	void showRadio(View view, final Disease_att disease_att, String title, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_radio);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			labTitle.setText(title);

			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			dialogButton1.setText(buttonOK);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			dialogButton2.setText(buttonCancel);

			/** PODACI */
			ArrayList<String> lista = selectRadioList(disease_att);

			RadioButton rb;
			final RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radio_group);
			for (int i = 0; i < lista.size(); i++) {
				rb = new RadioButton(this);
				rb.setText(lista.get(i));
				// Id equals position: for a list No;Yes the ids are 0 and 1, and
				// getCheckedRadioButtonId returns that index directly.
				rb.setId(i);
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				rb.setButtonDrawable(R.drawable.custom_radio_button);

				final float scale = getResources().getDisplayMetrics().density;
				// Adds 10 dp of space, converted to pixels and rounded, on the left and bottom: at
				// density 2.0 that is (int)(20.5) = 20 px.
				rb.setPadding(rb.getPaddingLeft() + (int) (10.0f * scale + 0.5f), rb.getPaddingTop(), rb.getPaddingRight(), rb.getPaddingBottom() + (int) (10.0f * scale + 0.5f));

				rg.addView(rb);
			}

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);
					// Returns -1 when nothing is checked; findViewById(-1) finds no button, so the
					// dialog stays open until a choice is made.
					int selectedId = rg.getCheckedRadioButtonId();
					RadioButton radioButton = (RadioButton) rg.findViewById(selectedId);
					if (radioButton != null) {
						textValue.setText(radioButton.getText().toString());
						try {
							// Re-reads the row index at click time, then stores the option index
							// as the select value.
							int index = Integer.valueOf("" + textOznaka.getText());
							Disease_att disease_att = attributeList.get(index);
							if (disease_att != null) {
								disease_att.setSelect(selectedId);
							}
						} catch (NumberFormatException e) {
							e.getMessage();
						}
						dialog.dismiss();
					}
				}
			});

			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}catch (Exception e){
			e.getMessage();
		}
	}

	/**
	 * Turns the language's option string into display labels by splitting on semicolons; their
	 * order fixes the indexes stored as select values, e.g. None;Mild;Severe gives positions 0, 1
	 * and 2.
	 */
	ArrayList<String> selectRadioList(Disease_att disease_att){
		ArrayList<String> lista = new ArrayList<String>();
		String tempLista;
		switch (lan) {
			case "hr":
				tempLista = disease_att.getLista_hr();
				break;
			case "de":
				tempLista = disease_att.getLista_de();
				break;
			case "gb":
				tempLista = disease_att.getLista_gb();
				break;
			case "es":
				tempLista = disease_att.getLista_es();
				break;
			default:
				tempLista = disease_att.getLista_gb();
				break;
		}
		// String.split drops trailing empty strings, so a list ending in a semicolon adds no blank
		// option.
		String[] items = tempLista.split(";");
		for(int i=0;i<items.length;i++){
			lista.add(items[i]);
		}
		return lista;
	}

	/**
	 * Single wheel picker bounded by the attribute's min and max; confirming writes the picked
	 * integer to the row text and to the attribute's select value.
	 */
	void showNumber(View view, String title, String message, final int min, final int max, int value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_number2);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			labTitle.setText(title);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			dialogButton1.setText(buttonOK);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			dialogButton2.setText(buttonCancel);

			/**  setup NUMBER PICKER */
			final NumberPicker np = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			np.setWrapSelectorWheel(true);
			np.setMaxValue(max);
			np.setMinValue(min);
			// A start value outside the bounds, including the 0 used for an unfilled row, is
			// replaced by (max - min) / 2; for min 20 and max 120 that gives 50.
			if (value < min || value > max) {
				np.setValue((max - min) / 2);
			} else {
				np.setValue(value);
			}

			np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

				}
			});

			np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

				}
			});

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);
					// The value goes to the visible row and, through the hidden index, to the
					// attribute, where checkDataTable and predikcijaClick read it.
					textValue.setText(String.valueOf(np.getValue()));
					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							disease_att.setSelect(np.getValue());
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}
					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}catch (Exception e){
			// Any failure while building the dialog is shown as a long toast instead of
			// propagating to the click handler.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Two-unit picker with cm and Ft+in choices: np1 is the single wheel of the first unit, np2
	 * and np3 are feet and inches, and the radio choice flips the ViewSwitcher between its two
	 * children. A feet-and-inches choice is passed through controlApp.inchToCm before it is
	 * stored.
	 */
	void showNumberDuo(View view, String title, String message, final int min, final int max, int value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_number_duo);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			labTitle.setText(title);
			dialogButton1.setText(buttonOK);
			dialogButton2.setText(buttonCancel); 

			// setup RADIO GROUP
			final RadioGroup rg1 = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			ArrayList<String> lista = new ArrayList<String>();
			lista.add("cm");
			lista.add("Ft+in");

			RadioButton rb;
			// rg1 and rg resolve the same radio group; rg receives the buttons here and rg1 is
			// read in the listeners.
			RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			for (int i = 0; i < lista.size(); i++) {
				rb = new RadioButton(this);
				rb.setText(lista.get(i));
				rb.setId(i);
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				// The first unit is checked up front, so the OK handler takes the np1 branch
				// unless the user switches unit.
				if (i == 0) {
					rb.setChecked(true);
				}
				rb.setButtonDrawable(R.drawable.custom_radio_button);
				final float scale = getResources().getDisplayMetrics().density;
				rb.setPadding(rb.getPaddingLeft() + (int) (10.0f * scale + 0.5f), rb.getPaddingTop(), rb.getPaddingRight() + (int) (10.0f * scale + 0.5f), rb.getPaddingBottom());
				rg.addView(rb);
			}

			/**  setup VIEW SWITCHER */
			final ViewSwitcher vs = (ViewSwitcher) dialog.findViewById(R.id.ViewSwitcher1);

			/**  setup NUMBER PICKER */
			final NumberPicker np1 = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			NumberPicker np2 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);
			NumberPicker np3 = (NumberPicker) dialog.findViewById(R.id.numberPicker3);

			np1.setWrapSelectorWheel(true);
			np1.setMaxValue(max);
			np1.setMinValue(min);

			// Feet wheel bounds come from converting the cm bounds, while the inch wheel always
			// spans 0 to 11.
			int maxFeet = controlApp.cmIntoFeet(max);
			int minFeet = controlApp.cmIntoFeet(min);
			np2.setMaxValue(maxFeet);
			np2.setMinValue(minFeet);
			np3.setMaxValue(11);
			np3.setMinValue(0);

			// When the start value is out of range only np1 is set, so the feet and inch wheels
			// keep their own positions; otherwise cmIntoInch splits value, element 0 going to np2
			// and element 1 to np3.
			if (value < min || value > max) {
				np1.setValue((max - min) / 2);
			} else {
				np1.setValue(value);
				int[] inchAll = controlApp.cmIntoInch(value);
				np2.setValue(inchAll[0]);
				np3.setValue(inchAll[1]);
			}

			np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

				}
			});

			np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

				}
			});

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);

					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							// Radio id 0 means the first unit; any other id takes the converted
							// branch.
							int selectedId = rg1.getCheckedRadioButtonId();
							if (selectedId == 0) {
								disease_att.setSelect(np1.getValue());
								textValue.setText(String.valueOf(np1.getValue()));
							} else {
								int tempVaue = controlApp.inchToCm(np2.getValue(), np3.getValue());
								disease_att.setSelect(tempVaue);
								textValue.setText(String.valueOf(tempVaue));
							}
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}

					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Close dialog
					dialog.dismiss();
				}
			});

			// call when select radio group
			rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					int selectedId = rg1.getCheckedRadioButtonId();
					if (selectedId == 0) {
						vs.showNext();
					} else if (selectedId == 1) {
						vs.showPrevious();
					}
				}
			});

			dialog.show();
		}catch (Exception e){
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 *  diseaseAttFile - fajl koji opisuje atribute bolesti
	 */
	ArrayList getDiseasAttribute(String diseaseAttFile) {
		// Each attribute element becomes one Disease_att with four titles, measure, integer min
		// and max, type, four option lists and the id attribute. Any exception stops parsing, and
		// the list is returned with the attributes read so far.
		ArrayList<Disease_att> lista = new ArrayList<Disease_att>();
		getBaseContext().getAssets();
		try {
			InputStream is = getAssets().open(diseaseAttFile);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(is);
			// normalize merges adjacent text nodes, so the first child that getValue reads holds
			// the whole tag text.
			doc.getDocumentElement().normalize();
			NodeList nodeLst = doc.getElementsByTagName("attribute");
			for (int s = 0; s < nodeLst.getLength(); s++) {
				Node fstNode = nodeLst.item(s);
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;
					Disease_att disease_att = new Disease_att();
					disease_att.setTitle_hr(getValue("title_hr", fstElmnt));
					disease_att.setTitle_de(getValue("title_de", fstElmnt));
					disease_att.setTitle_gb(getValue("title_gb", fstElmnt));
					disease_att.setTitle_es(getValue("title_es", fstElmnt));
					disease_att.setMeasure(getValue("measure", fstElmnt));
					// min and max must be integer text; a value like 1.5 throws
					// NumberFormatException and ends the parse.
					disease_att.setMin(Integer.parseInt(getValue("min", fstElmnt)));
					disease_att.setMax(Integer.parseInt(getValue("max", fstElmnt)));
					disease_att.setType(getValue("type", fstElmnt));
					disease_att.setLista_hr(getValue("list_hr", fstElmnt));
					disease_att.setLista_de(getValue("list_de", fstElmnt));
					disease_att.setLista_gb(getValue("list_gb", fstElmnt));
					disease_att.setLista_es(getValue("list_es", fstElmnt));
					disease_att.setId(fstElmnt.getAttribute("id"));
					lista.add(disease_att);
				}
			}
			is.close();
		} catch (Exception e) {e.printStackTrace();}
		return lista;
	}

	/**
	 * Returns the value of the first child node of the first element named tag, which is its text;
	 * an absent or empty tag yields a null node and a NullPointerException.
	 */
	private static String getValue(String tag, Element element) {
		NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
		Node node = (Node) nodes.item(0);
		return node.getNodeValue();
	}

	/**
	 * Shows a one-button message dialog with title code 4, the given message code and OK label
	 * code 3; the dialog is kept in dialogMAIL so the OK listener can dismiss it, and a later call
	 * replaces the field.
	 */
	void confirmMessage(int messageCode){
		/** <!-- start  defining text message-->*/
		String mainTitle = controlApp.selectTitleMain(lan, 4);
		String message1 = controlApp.selectMessageMain(lan, messageCode);
		String buttonOK = controlApp.selectMessageMain(lan, 3);
		// custom dialog
		dialogMAIL = new Dialog(this);
		dialogMAIL.setContentView(R.layout.popup_message);
		// set the custom dialog components - text, image and button
		TextView labTitle = (TextView) dialogMAIL.findViewById(R.id.labTitle);
		TextView labMessage = (TextView) dialogMAIL.findViewById(R.id.labMessage);
		labTitle.setText(mainTitle);
		labMessage.setText(message1);
		Button dialogButtonOK = (Button) dialogMAIL.findViewById(R.id.button1);
		dialogButtonOK.setText(buttonOK);
		dialogButtonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogMAIL.dismiss();
			}
		});
		/** <!-- end  defining text message-->*/
		dialogMAIL.show();
	}

	/**
	 * Prediction button handler: with any attribute unfilled it shows message 5 in a dialog,
	 * otherwise it builds the JSON request and starts JSONParse.
	 */
	public void predikcijaClick(View view) {
		// testiranje da li je izvrsen unos podataka
		if(!checkDataTable()){
		/** <!-- start  defining text message-->*/
		String mainTitle = controlApp.selectTitleMain(lan, 4);
		String message1 = controlApp.selectMessageMain(lan, 5);
		String buttonOK = controlApp.selectMessageMain(lan, 3);
		// custom dialog
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.popup_message);
		// set the custom dialog components - text, image and button
		TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
		TextView labMessage = (TextView) dialog.findViewById(R.id.labMessage);
		labTitle.setText(mainTitle);
		labMessage.setText(message1);
		Button dialogButtonOK = (Button) dialog.findViewById(R.id.button1);
		dialogButtonOK.setText(buttonOK);
		dialogButtonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		/** <!-- end  defining text message-->*/
		dialog.show();
		}else {
			// All values are strings: diseaseID and lan plus one entry per attribute keyed by its
			// XML id, e.g. {"diseaseID":"3","lan":"hr","a1":"45"}; two attributes with the same id
			// leave only the later value.
			JSONObject jsonRecord = new JSONObject();
			try {
				jsonRecord.put("diseaseID", ""+diseaseID);
				jsonRecord.put("lan", ""+lan);
				for(Disease_att disease_att:attributeList){
					jsonRecord.put(disease_att.getId(), ""+disease_att.getSelect());
				}
				// Snapshot of the visible form taken before the request, so the result screen gets
				// the values as submitted.
				tableData=dataBaseWrite();
				// Each press starts a new task, since an AsyncTask instance can be executed only
				// once.
				new JSONParse().execute(String.valueOf(jsonRecord));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 *  testira popunjenost zadanog popisa podacima
	 */
	boolean checkDataTable(){
		// A negative select value marks an attribute with no entry, and the first one found ends
		// the scan with false; an empty attribute list passes.
		boolean rezultat=true;
		for(Disease_att disease_att : attributeList){
			if(disease_att.getSelect()<0){
				rezultat=false;
				break;
			}
		}
		return rezultat;
	}

	/**
	 * Same pattern as showNumberDuo for kg and lbs: one wheel per unit, pound bounds converted
	 * from the kg bounds, and a lbs choice passed through poundIntoKg before it is stored.
	 */
	void showNumberDuo_2(View view, String title, String message, final int min, final int max, int value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_number_duo_2);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			labTitle.setText(title);
			dialogButton1.setText(buttonOK);
			dialogButton2.setText(buttonCancel);

			/** setup RADIO GROUP */
			final RadioGroup rg1 = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			// Reapplies the status bar colour while the dialog is being built.
			windSetup();


			ArrayList<String> lista = new ArrayList<String>();
			lista.add("kg");
			lista.add("lbs");

			RadioButton rb;
			RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			for (int i = 0; i < lista.size(); i++) {
				rb = new RadioButton(this);
				rb.setText(lista.get(i));
				rb.setId(i);
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				if (i == 0) {
					rb.setChecked(true);
				}
				rb.setButtonDrawable(R.drawable.custom_radio_button);
				final float scale = getResources().getDisplayMetrics().density;
				rb.setPadding(rb.getPaddingLeft() + (int)(10.0f * scale + 0.5f), rb.getPaddingTop(), rb.getPaddingRight()  + (int)(10.0f * scale + 0.5f), rb.getPaddingBottom());
				rg.addView(rb);
			}

			/** setup VIEW SWITCHER */
			final ViewSwitcher vs = (ViewSwitcher) dialog.findViewById(R.id.ViewSwitcher1);

			/** setup NUMBER PICKER */
			final NumberPicker np1 = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			final NumberPicker np2 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);

			np1.setWrapSelectorWheel(true);
			np1.setMaxValue(max);
			np1.setMinValue(min);

			int maxPound = controlApp.kgIntoPound(max);
			int minPound = controlApp.kgIntoPound(min);
			np2.setMaxValue(maxPound);
			np2.setMinValue(minPound);

			// Unlike the height dialog, the out-of-range case also sets the pound wheel, to
			// (maxPound - minPound) / 2.
			if (value < min || value > max) {
				np1.setValue((max - min) / 2);
				np2.setValue((maxPound - minPound) / 2);
			} else {
				np1.setValue(value);
				// The pound wheel starts at the converted start value, so switching units shows
				// the matching weight.
				np2.setValue(controlApp.kgIntoPound(value));
			}

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);
					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							int selectedId = rg1.getCheckedRadioButtonId();
							if (selectedId == 0) {
								disease_att.setSelect(np1.getValue());
								textValue.setText(String.valueOf(np1.getValue()));
							} else{
								int tempValue = controlApp.poundIntoKg(np2.getValue());
								disease_att.setSelect(tempValue);
								textValue.setText(String.valueOf(tempValue));
							}
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}

					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			/** call when select radio group */
			rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					int selectedId = rg1.getCheckedRadioButtonId();
					if (selectedId == 0) {
						vs.showNext();
					} else if (selectedId == 1) {
						vs.showPrevious();
					}
				}
			});

			dialog.show();
		}catch (Exception e){
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * mg/dl and mmol/l picker: np1 holds the first unit, while the mmol/l side splits a value into
	 * an integer wheel np2 and a hundredths wheel np3 separated by a comma label. Confirming in
	 * mmol/l stores controlApp.mmolIntoMg of both wheels.
	 */
	void showNumberDuo_3(View view, String title, String message, final int min, final int max, int value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_number_duo);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			labTitle.setText(title);
			dialogButton1.setText(buttonOK);
			dialogButton2.setText(buttonCancel);

			/** setup RADIO GROUP */
			final RadioGroup rg1 = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			ArrayList<String> lista = new ArrayList<String>();
			lista.add("mg/dl");
			lista.add("mmol/l ");

			RadioButton rb;
			RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			for (int i = 0; i < lista.size(); i++) {
				rb = new RadioButton(this);
				rb.setText(lista.get(i));
				rb.setId(i);
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				if (i == 0) {
					rb.setChecked(true);
				}
				rb.setButtonDrawable(R.drawable.custom_radio_button);
				final float scale = getResources().getDisplayMetrics().density;
				rb.setPadding(rb.getPaddingLeft() + (int) (10.0f * scale + 0.5f), rb.getPaddingTop(), rb.getPaddingRight() + (int) (10.0f * scale + 0.5f), rb.getPaddingBottom());
				rg.addView(rb);
			}

			/** setup VIEW SWITCHER */
			final ViewSwitcher vs = (ViewSwitcher) dialog.findViewById(R.id.ViewSwitcher1);

			/** setup NUMBER PICKER */
			final TextView labRazmak = (TextView) dialog.findViewById(R.id.labRazmak);
			final NumberPicker np1 = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			final NumberPicker np2 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);
			final NumberPicker np3 = (NumberPicker) dialog.findViewById(R.id.numberPicker3);

			// Comma separator between the integer and hundredths wheels, so wheels 5 and 40 read
			// as 5,40.
			labRazmak.setText(",");
			np1.setWrapSelectorWheel(true);
			np1.setMaxValue(max);
			np1.setMinValue(min);

			int maxMmol = controlApp.mgIntommol_2(max);
			int minMmol = controlApp.mgIntommol_2(min);
			np2.setMaxValue(maxMmol);
			np2.setMinValue(minMmol);
			np3.setMaxValue(99);
			np3.setMinValue(0);

			// Out of range sets only the integer wheels and leaves np3 where it is; in range,
			// mgIntommol_2 and mgIntommol_3 give the integer and fraction parts of the converted
			// value.
			if (value < min || value > max) {
				np1.setValue((max - min) / 2);
				np2.setValue((maxMmol - minMmol) / 2);
			} else {
				np1.setValue(value);
				np2.setValue(controlApp.mgIntommol_2(value));
				np3.setValue(controlApp.mgIntommol_3(value));
			}

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);

					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							int selectedId = rg1.getCheckedRadioButtonId();
							if (selectedId == 0) {
								disease_att.setSelect(np1.getValue());
								textValue.setText(String.valueOf(np1.getValue()));
							} else {
								int mgIntoMmol = controlApp.mmolIntoMg(np2.getValue(), np3.getValue());
								disease_att.setSelect(mgIntoMmol);
								textValue.setText(String.valueOf(mgIntoMmol));
							}
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}
					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			/** call when select radio group */
			rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					int selectedId = rg1.getCheckedRadioButtonId();
					if (selectedId == 0) {
						vs.showNext();
					} else if (selectedId == 1) {
						vs.showPrevious();
					}
				}
			});

			dialog.show();
		}catch (Exception e){
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * umol/l and mg/dl picker built like showNumberDuo_3: np1 is the first unit, np2 and np3 give
	 * integer and hundredths of the second, and mgIntoumol converts a second-unit choice before it
	 * is stored.
	 */
	void showNumberDuo_4(View view, String title, String message, final int min, final int max, int value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_number_duo);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			labTitle.setText(title);
			dialogButton1.setText(buttonOK);
			dialogButton2.setText(buttonCancel);

			/**  setup RADIO GROUP */
			final RadioGroup rg1 = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			ArrayList<String> lista = new ArrayList<String>();
			// The label text, trailing space included, is only shown; the button id alone decides
			// which branch the OK handler takes.
			lista.add("umol/l ");
			lista.add("mg/dl");

			RadioButton rb;
			RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
			for (int i = 0; i < lista.size(); i++) {
				rb = new RadioButton(this);
				rb.setText(lista.get(i));
				rb.setId(i);
				rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				if (i == 0) {
					rb.setChecked(true);
				}
				rb.setButtonDrawable(R.drawable.custom_radio_button);
				final float scale = getResources().getDisplayMetrics().density;
				rb.setPadding(rb.getPaddingLeft() + (int) (10.0f * scale + 0.5f), rb.getPaddingTop(), rb.getPaddingRight() + (int) (10.0f * scale + 0.5f), rb.getPaddingBottom());
				rg.addView(rb);
			}
			/**  setup VIEW SWITCHER */
			final ViewSwitcher vs = (ViewSwitcher) dialog.findViewById(R.id.ViewSwitcher1);

			/**  setup NUMBER PICKER */
			final TextView labRazmak = (TextView) dialog.findViewById(R.id.labRazmak);
			final NumberPicker np1 = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
			final NumberPicker np2 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);
			final NumberPicker np3 = (NumberPicker) dialog.findViewById(R.id.numberPicker3);

			labRazmak.setText(",");
			np1.setWrapSelectorWheel(true);
			np1.setMaxValue(max);
			np1.setMinValue(min);

			int maxMg = controlApp.umolIntoMg_2(max);
			int minMg = controlApp.umolIntoMg_2(min);
			np2.setMaxValue(maxMg);
			np2.setMinValue(minMg);
			np3.setMaxValue(99);
			np3.setMinValue(0);
			// Here too only the integer wheels are reset when the start value is out of range; the
			// hundredths wheel keeps its position.
			if (value < min || value > max) {
				np1.setValue((max - min) / 2);
				np2.setValue((maxMg - minMg) / 2);
			} else {
				np1.setValue(value);
				np2.setValue(controlApp.umolIntoMg_2(value));
				np3.setValue(controlApp.umolIntoMg_3(value));
			}


			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);

					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							int selectedId = rg1.getCheckedRadioButtonId();
							if (selectedId == 0) {
								disease_att.setSelect(np1.getValue());
								textValue.setText(String.valueOf(np1.getValue()));
							} else {
								int temp = controlApp.mgIntoumol(np2.getValue(), np3.getValue());
								disease_att.setSelect(temp);
								textValue.setText(String.valueOf(temp));
							}
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}

					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			/** call when select radio group */
			rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					int selectedId = rg1.getCheckedRadioButtonId();
					if (selectedId == 0) {
						vs.showNext();
					} else if (selectedId == 1) {
						vs.showPrevious();
					}
				}
			});

			dialog.show();
		}catch (Exception e){
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * One-decimal picker: np2 is the whole part between min and max, np3 the tenths 0 to 9. The
	 * value is stored scaled by ten as an int, while the row shows whole part and tenth joined by
	 * a dot so insertValue can parse it back as a float.
	 */
	void showReal(View view, String title, String message, final int min, final int max, float value, String buttonOK, String buttonCancel) {
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.popup_real);
			TextView labTitle = (TextView) dialog.findViewById(R.id.labTitle);
			Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
			Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
			labTitle.setText(title);
			dialogButton1.setText(buttonOK);
			dialogButton2.setText(buttonCancel);

			/** setup NUMBER PICKER */
			TextView labRazmak = (TextView) dialog.findViewById(R.id.labRazmak);
			final NumberPicker np2 = (NumberPicker) dialog.findViewById(R.id.numberPicker2);
			final NumberPicker np3 = (NumberPicker) dialog.findViewById(R.id.numberPicker3);
			labRazmak.setText(",");
			np2.setWrapSelectorWheel(true);
			np2.setMaxValue(max);
			np2.setMinValue(min);
			np3.setMaxValue(9);
			np3.setMinValue(0);

			// Splits the start value into whole part and tenths: 23.4 gives 23 and
			// Math.round(0.3999...*10) = 4.
			int cijeliBroj = (int) value;
			int decimale = Math.round((value - cijeliBroj)*10);
			// Only the whole part is range-checked; outside it the whole wheel gets (max - min) /
			// 2 and the tenths wheel 0.
			if (cijeliBroj < min || cijeliBroj > max) {
				np2.setValue((max - min) / 2);
				np3.setValue(0);
			} else {
				np2.setValue(cijeliBroj);
				np3.setValue(decimale);
			}

			/** klik buno OK */
			dialogButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView textValue = (TextView) view.findViewById(R.id.textValue);
					TextView textOznaka = (TextView) view.findViewById(R.id.textOznaka);

					try {
						int index = Integer.valueOf("" + textOznaka.getText());
						Disease_att disease_att = attributeList.get(index);
						if (disease_att != null) {
							// Example: wheels 23 and 4 store 234 as select value and show 23.4 in
							// the row.
							disease_att.setSelect(np2.getValue() * 10 + np3.getValue());
							textValue.setText(String.valueOf(np2.getValue() + "." + np3.getValue()));
						}
					} catch (NumberFormatException e) {
						e.getMessage();
					}

					dialog.dismiss();
				}
			});

			/** klik buno CANCEL */
			dialogButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}catch (Exception e){
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Paints the status bar with the windColor resource; the translucent flag must be cleared and
	 * the system-bar-backgrounds flag added for setStatusBarColor to take effect.
	 */
	public void windSetup(){
		Window window = getWindow();
		// clear FLAG_TRANSLUCENT_STATUS flag
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		window.setStatusBarColor(getResources().getColor(R.color.windColor));
	}

	/** pomocna metoda, vraca string podataka */
	public String dataBaseWrite(){
		// Builds an HTML summary with one title: value<br> entry per row view, starting after the
		// head row at position 0; rows Age years with 45 and Sex with Male give Age years:
		// 45<br>Sex: Male<br>.
		String temp="";
		TableLayout tl1= (TableLayout) findViewById(R.id.tabela1);

		for( int x=1; x<tl1.getChildCount(); x++ )
		{
			View rtlp = tl1.getChildAt(x);
			// Only TableRow children are read, and each of their children must contain textTitle
			// and textValue, since a missing view makes the append throw.
			if( rtlp instanceof TableRow )
			{
				TableRow clickedRow = ( TableRow )rtlp;
				for( int y=0; y<clickedRow.getChildCount(); y++ ){
					View pView = clickedRow.getChildAt(y);
					TextView textTitle = (TextView) pView.findViewById(R.id.textTitle);
					TextView textValue = (TextView) pView.findViewById(R.id.textValue);
					temp = temp + textTitle.getText()+": ";
					temp = temp + textValue.getText()+"<br>";
				}
			}
		}
		return temp;
	}

	/**
	 * Sends the JSON record on a background thread and turns the reply into the result screen.
	 * Fields dataRez, err and sendOK are written in doInBackground and read in onPostExecute,
	 * which AsyncTask runs on the UI thread after the background step finishes.
	 */
	private class JSONParse extends AsyncTask<String, String, String> {
		String dataRez="";
		String err="";
		String analiza="";
		boolean sendOK=false;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelable, so the user can hide the dialog; no cancel listener is set, so the
			// request keeps running.
			mProgressDialog = new ProgressDialog(PopisActivity.this);
			mProgressDialog.setMessage("Prediction ...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(true);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is the JSON text built in predikcijaClick.
			String jsonInputString = params[0];
			try {
				URL url = new URL(URL);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/json");
				conn.setRequestProperty("Accept", "application/json");
				// The body is written as UTF-8 and the writer closed before the response is read.
				Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
				writer.write(jsonInputString);
				writer.close();
				// For an error status such as 404 or 500, HttpURLConnection throws IOException
				// here, so the code check below is skipped and sendOK stays false.
				InputStream inputStream = conn.getInputStream();

				/** provjera da li je odgovor tipa 200=OK  */
				if(conn.getResponseCode()==200){
					sendOK=true;
				}else{
					sendOK=false;
				}

				if (inputStream == null) {
					if (conn != null) {
						conn.disconnect();
					}
					return null;
				}
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				StringBuilder buffer = new StringBuilder();
				/** start JSON extracting */
				while ((line = reader.readLine()) != null) {
						buffer.append(line);
				}
				// The reply must hold the string keys rezultat, analiza and error, read in that
				// order; a missing key throws JSONException after the earlier ones are stored, and
				// later fields keep their defaults.
				JSONObject jsonObject = new JSONObject(buffer.toString());
				dataRez = jsonObject.getString("rezultat");
				// The analysis text goes straight into slot 5 of the shared predictionMessage
				// array.
				predictionMessage[5] = jsonObject.getString("analiza");
				err = jsonObject.getString("error");

				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Every path returns null; results travel through the fields instead.
			return null;
		}

		// prediction computed on the device
		protected String doInBackgroundxxx(String... params) {
			String data = params[0];
			String dataRezult="";
			// An unknown file name leaves dataRezult empty, which falls into the red branch below.
			switch (dataFile) {
				case "diabetes_attr.xml":
					DiseaseDiabetes diseaseDiabetes = new DiseaseDiabetes(data);
					dataRezult=diseaseDiabetes.prediction();
					break;
				case "diabetes_adv_attr.xml":
					DiseaseDiabetesAdv diseaseDiabetesAdv = new DiseaseDiabetesAdv(data);
					dataRezult=diseaseDiabetesAdv.prediction();
					break;
				case "heart_attact_attr.xml":
					DiseaseHeartAttact heartAttact = new DiseaseHeartAttact(data);
					dataRezult=heartAttact.prediction();
					break;
				case "stroke_attr.xml":
					DiseaseStroke diseaseStroke = new DiseaseStroke(data);
					dataRezult=diseaseStroke.prediction();
					break;
				case "melanom_attr.xml":
					DiseaseMelanom diseaseMelanom = new DiseaseMelanom(data);
					dataRezult=diseaseMelanom.prediction();
					break;
				case "kidney_attr.xml":
					DiseaseKidney diseaseKidney = new DiseaseKidney(data);
					dataRezult=diseaseKidney.prediction();
					break;
				case "colorectal_attr.xml":
					DiseaseColon diseaseColon = new DiseaseColon(data);
					dataRezult=diseaseColon.prediction();
					break;
				case "prostata_attr.xml":
					DiseaseProstate diseaseProstate = new DiseaseProstate(data);
					dataRezult=diseaseProstate.prediction();
					break;
				default:
			}

			// Message codes 6 and 10 are shared by all levels, while 7, 8, 9 and 11, 12, 13 differ
			// per level.
			if (dataRezult.equalsIgnoreCase("1")) {
				predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
				predictionMessage[1] = controlApp.selectMessageMain(lan, 7);
				predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
				predictionMessage[3] = "green";
				predictionMessage[4] = controlApp.selectMessageMain(lan, 11);
			} else if (dataRezult.equalsIgnoreCase("2")) {
				predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
				predictionMessage[1] = controlApp.selectMessageMain(lan, 8);
				predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
				predictionMessage[3] = "yellow";
				predictionMessage[4] = controlApp.selectMessageMain(lan, 12);
			} else {
				predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
				predictionMessage[1] = controlApp.selectMessageMain(lan, 9);
				predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
				predictionMessage[3] = "red";
				predictionMessage[4] = controlApp.selectMessageMain(lan, 13);
			}
			/** start creating intent */
			String mainTitle = controlApp.selectTitleMain(lan, 5);
			Intent intent = new Intent(PopisActivity.this, RiskResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("mainTile", mainTitle);
			bundle.putString("message1", predictionMessage[0]);
			bundle.putString("messageTitle", mainTitle);
			bundle.putString("message2", predictionMessage[1]);
			bundle.putString("message3", predictionMessage[2]);
			bundle.putString("textColor", predictionMessage[3]);
			bundle.putString("textRez", predictionMessage[4]);
			bundle.putString("dataTitle", dataTitle);
			intent.putExtras(bundle);
			startActivity(intent);
			return null;
		}

		/**
		 * Shows message 18 when the server's error value is -200 or the request did not return
		 * status 200; otherwise maps rezultat to a colour and localized texts and opens
		 * RiskResultPROActivity.
		 */
		@Override
		protected void onPostExecute(String strFromDoInBg) {
			mProgressDialog.dismiss();
			// err is still "" when the request failed or the reply had no error key, so this test
			// matches only an explicit -200.
			if(err.compareTo("-200")==0){
				confirmMessage(18);
			}else {
				if (sendOK) {
					// Example: rezultat 2 gives message codes 6, 8 and 10, colour yellow and
					// result text code 12.
					if (dataRez.equalsIgnoreCase("1")) {
						predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
						predictionMessage[1] = controlApp.selectMessageMain(lan, 7);
						predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
						predictionMessage[3] = "green";
						predictionMessage[4] = controlApp.selectMessageMain(lan, 11);
					} else if (dataRez.equalsIgnoreCase("2")) {
						predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
						predictionMessage[1] = controlApp.selectMessageMain(lan, 8);
						predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
						predictionMessage[3] = "yellow";
						predictionMessage[4] = controlApp.selectMessageMain(lan, 12);
					} else if (dataRez.equalsIgnoreCase("3")) {
						predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
						predictionMessage[1] = controlApp.selectMessageMain(lan, 9);
						predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
						predictionMessage[3] = "red";
						predictionMessage[4] = controlApp.selectMessageMain(lan, 13);
					} else {
						predictionMessage[0] = controlApp.selectMessageMain(lan, 6);
						predictionMessage[1] = controlApp.selectMessageMain(lan, 9);
						predictionMessage[2] = controlApp.selectMessageMain(lan, 10);
						predictionMessage[3] = "blue";
						predictionMessage[4] = dataRez;
					}
					/** start creating intent */
					String mainTitle = controlApp.selectTitleMain(lan, 5);
					Intent intent = new Intent(PopisActivity.this, RiskResultPROActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("mainTile", mainTitle);
					bundle.putString("message1", predictionMessage[0]);
					bundle.putString("messageTitle", mainTitle);
					bundle.putString("message2", predictionMessage[1]);
					bundle.putString("message3", predictionMessage[2]);
					bundle.putString("textColor", predictionMessage[3]);
					bundle.putString("textRez", predictionMessage[4]);
					bundle.putString("buttonPRO", controlApp.selectTitleMain(lan, 14));
					// tableData, diseaseID and lan are passed so the result screen has the
					// submitted values and disease code alongside the analysis.
					bundle.putString("tableData", tableData);
					bundle.putString("analiza", predictionMessage[5]);
					bundle.putString("diseaseID", ""+diseaseID);
					bundle.putString("dataTitle", dataTitle);
					bundle.putString("lan", lan);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					/** OBAVJESNA PORUKA */
					confirmMessage(18);
				}
			}
		}
	}

}
