/*
 * Drives questionnaires through Screen and a few shared helpers: questionnaire stores a language
 * and opens PopisActivity on an attribute file, pick and choose answer one row through its dialog,
 * and answerAll confirms every row with the offered value. Results are checked on the text and
 * colour of RiskResultPROActivity's labTitle3, and in the database through stored, which polls
 * because the result screen writes from its own threads. Tests that stop the stub set Screen.stub
 * to null, so a later start brings it back. The scoring bands are also checked directly on the
 * Disease classes, fed JSON strings.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DBAdapter;
import com.torvatra.brunotrstenjak.mdss_pro.klase.Data_notebook;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseDiabetesAdv;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseMelanom;
import com.torvatra.brunotrstenjak.mdss_pro.klase.DiseaseStroke;
import com.torvatra.brunotrstenjak.mdss_pro.klase.Disease_att;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Risk prediction: main menu, list of diseases, questionnaire (PopisActivity), prediction on the
 * server (the stub scores with the app's klase.Disease* classes), result screen
 * (RiskResultPROActivity) that stores the result for the notebook, and the description and week
 * menu reached from there.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskPredictionTest {

    @Test
    public void predictsRiskFromTheMainMenuAndKeepsItInTheNotebook() throws Exception {
        Screen s = Screen.start(NavActivity.class);
        s.click("I understand");
        s.click("#relPredikcija");
        s.click("Type 2 diabetes");
        // Rows are matched by a fragment of their label, since find falls back to a text that
        // contains the given one.
        pick(s, "Age (years)", 45);
        choose(s, "Sex", "Male");
        choose(s, "coronary", "No");
        choose(s, "heart attack?", "No");
        choose(s, "had a stroke", "No");
        choose(s, "cholesterol-lowering", "No");
        pick(s, "Height", 180);
        pick(s, "Weight", 81);
        // The tap settles: the answers go to the stub, its reply is handled, and the result screen
        // that was started is followed.
        s.click("PREDICTION");

        assertEquals(RiskResultPROActivity.class, s.activity().getClass());
        assertResult(s, "LOW RISK OF DISEASE", R.color.rezGreen);
        // The result screen lists the answers given, the height among them.
        assertTrue(s.texts().toString().contains("height: 180"));
        // Diabetes results are stored under id 1; exactly one row is expected because every test
        // starts with an empty database.
        List<Data_notebook> stored = stored("1", 1);
        assertEquals(1, stored.size());
        assertEquals("LOW RISK OF DISEASE", stored.get(0).getResult());
        assertEquals("green", stored.get(0).getBoja());
        // The stored answer is HTML lines ending in <br>, with height and weight last as in the
        // attribute file.
        assertTrue(stored.get(0).getAnswer().endsWith("Height cm: 180<br>Weight kg: 81<br>"));

        // Three backs leave the result screen, the questionnaire and the disease list, landing on
        // the main menu, whose scientis item opens the notebook.
        s.back();
        s.back();
        s.back();
        s.menu("scientis");
        assertEquals(NotebookActivity.class, s.activity().getClass());
        assertTrue(s.texts().contains("LOW RISK OF DISEASE"));
        s.click("LOW RISK OF DISEASE");
        assertEquals(DetailNotebookActivity.class, s.activity().getClass());
        assertTrue(s.texts().toString().contains("Height cm: 180"));
        s.back();
        // A long tap offers the actions on a row; the option labelled with message 3 removes it
        // from the list and from the database.
        s.longClick("LOW RISK OF DISEASE");
        s.click(new ControlApp().selectMessageMain("gb", 3));
        assertTrue(!s.texts().contains("LOW RISK OF DISEASE"));
        assertTrue(new DBAdapter(app()).getAllPrediction("1").isEmpty());
    }

    /** Every listed disease: the id its result is stored under, its menu. */
    @Test
    public void everyListedDiseaseKeepsItsResultIdAndMenuInStep() throws Exception {
        // Heart attack's id 3 against its menu index 1 shows that the two numberings differ;
        // diseases without their own week menu use index 0.
        String[][] diseases = {
            // list title, diseaseID (sent, stored, the list's id), menu index
            {"Type 2 diabetes", "1", "0"},
            {"Heart attack", "3", "1"},
            {"Stroke", "4", "2"},
            {"Colorectal cancer", "5", "3"},
            {"Prostate cancer", "7", "4"},
            {"Type 2 diabetes (extended questionnaire)", "2", "0"},
            {"Chronic kidney disease", "6", "0"},
            {"Melanoma", "8", "0"},
        };
        Screen.language("gb");
        for (String[] d : diseases) {
            // A fresh Screen for each disease; rows stay in the database across passes, but the
            // ids differ, so stored(d[1], 1) counts only this disease's row.
            Screen s = Screen.start(ListaActivity.class);
            s.click(d[0]);
            answerAll(s);
            s.click("#predictionButton");
            assertEquals(d[0], RiskResultPROActivity.class, s.activity().getClass());
            assertEquals(d[0], 1, stored(d[1], 1).size());
            // Ties the stored id to the id in lista_diseases.xml by which the notebook searches.
            assertEquals(d[0], d[1], listId(d[0]));

            s.menu("action_detail");
            // action_detail on the result screen opens the week menu, carrying the menu index as a
            // string extra.
            assertEquals(d[0], d[2], s.activity().getIntent().getStringExtra("selectedIndex"));
        }
    }

    /** Each attribute file parses whole, listing the answers in the order its Disease class reads them. */
    @Test
    public void eachAttributeFileGivesTheAnswersItsDiseaseClassReads() {
        // Each entry is an attribute file, then its "id:type" pairs in file order joined by single
        // spaces, the form built in the loop below.
        String[][] files = {
            {"diabetes_attr.xml", "age:Numeric sex:Ordinar chd:Ordinar mi:Ordinar stroke:Ordinar chol_drugs:Ordinar"
                    + " height:NumericDuo weight:NumericDuo_2"},
            {"diabetes_adv_attr.xml", "age:Numeric sex:Ordinar height:NumericDuo weight:NumericDuo_2 waist:NumericDuo"
                    + " bp_drugs:Ordinar high_glucose:Ordinar vegetables:Ordinar alcohol:Ordinar relatives:Ordinar"},
            {"heart_attact_attr.xml", "sex:Ordinar age:Numeric bp_sys:Numeric bp_dia:Numeric smoking:Ordinar"
                    + " bp_drugs:Ordinar ldl:NumericDuo_3 hdl:NumericDuo_3"},
            {"stroke_attr.xml", "sex:Ordinar height:NumericDuo weight:NumericDuo_2 bp_sys:Numeric bp_dia:Numeric"
                    + " heart_rhythm:Ordinar smoking:Ordinar diabetes:Ordinar cholesterol:NumericDuo_3 activity:Ordinar"
                    + " family_stroke:Ordinar"},
            {"colorectal_attr.xml", "fibre:Ordinar age:Numeric sex:Ordinar height:NumericDuo weight:NumericDuo_2"
                    + " red_meat:Ordinar smoking:Ordinar diabetes:Ordinar activity:Ordinar colonoscopy:Ordinar"
                    + " polyps_ibd:Ordinar family_crc:Ordinar"},
            {"kidney_attr.xml", "age:Numeric sex:Ordinar height:NumericDuo weight:NumericDuo_2 creatinine:NumericDuo_4"},
            {"prostata_attr.xml", "prior_biopsy:Ordinar age:Numeric psa:Real family_prostate:Ordinar dre:Ordinar bmi:Numeric"},
            {"melanom_attr.xml", "age:Numeric sex:Ordinar skin_type:Ordinar moles:Numeric sunburns:Ordinar hair:Ordinar"
                    + " melanoma_history:Ordinar"},
        };
        for (String[] f : files) {
            // The title argument is the file name; only the parsed attributeList is read.
            PopisActivity popis = (PopisActivity) questionnaire("gb", f[0], f[0]).activity();
            StringBuilder read = new StringBuilder();
            // A leading space for each pair, trimmed once after the loop, gives the single-space
            // form of the expected strings.
            for (Disease_att a : popis.attributeList) read.append(' ').append(a.getId()).append(':').append(a.getType());
            assertEquals(f[0], f[1], read.toString().trim());
        }
    }

    @Test
    public void moderateAndHighRiskShowInTheirColours() throws Exception {
        Screen s = questionnaire("gb", "diabetes_attr.xml", "Type 2 diabetes");
        pick(s, "Age (years)", 45);
        choose(s, "Sex", "Male");
        choose(s, "coronary", "No");
        choose(s, "heart attack?", "Yes");
        choose(s, "had a stroke", "Yes");
        choose(s, "cholesterol-lowering", "No");
        pick(s, "Height", 180);
        // Weight 90 at 180 cm is a BMI of 27.8, against 25.0 with the 81 kg of the low-risk test.
        pick(s, "Weight", 90);
        s.click("PREDICTION");
        assertResult(s, "MODERATE RISK OF DISEASE", R.color.rezYellow);

        // Back returns to the same PopisActivity with its answers kept, so only three rows change:
        // age 65, drugs yes, and weight 110 (BMI 34.0).
        s.back();
        pick(s, "Age (years)", 65);
        choose(s, "cholesterol-lowering", "Yes");
        pick(s, "Weight", 110);
        s.click("PREDICTION");
        assertResult(s, "HIGH RISK OF DISEASE", R.color.rezRed);
        // Two rows for id 1 now; stored lists newest first, so row 0 is the high result.
        assertEquals("red", stored("1", 2).get(0).getBoja());
    }

    /** Ft+in, lbs, mmol/l, mg/dl and decimal answers are turned into the value sent. */
    @Test
    public void answersInTheSecondUnitAreConvertedToTheFirst() {
        Screen s = questionnaire("gb", "stroke_attr.xml", "Stroke");
        s.click("Height");
        s.click("Ft+in");
        // 5 ft 11 in is 71 in, or 180.3 cm, sent as 180.
        s.pick("#numberPicker2", 5);
        s.pick("#numberPicker3", 11);
        s.click("#button1");
        s.click("Weight");
        s.click("lbs");
        // 176 lbs is 79.8 kg, sent as 80.
        s.pick("#numberPicker2", 176);
        s.click("#button1");
        s.click("Total cholesterol");
        s.click("mmol/l");
        s.pick("#numberPicker2", 5);
        // 5 and 17 give 5.17 mmol/l, which times 38.67 is 199.9 mg/dl, sent as 200.
        s.pick("#numberPicker3", 17);
        s.click("#button1");
        // Attribute indexes count from 0 in the file order, so 1, 2 and 8 are height, weight and
        // cholesterol of stroke_attr.xml.
        assertSent(s, 1, 180, "180");
        assertSent(s, 2, 80, "80");
        assertSent(s, 8, 200, "200");

        s = questionnaire("gb", "kidney_attr.xml", "Chronic kidney disease");
        s.click("Serum creatinine");
        s.click("mg/dl");
        s.pick("#numberPicker2", 1);
        // The second picker counts hundredths as for 5.17 above, giving 1.05 mg/dl; 1.05 times
        // 88.4 is 92.8, sent as 93.
        s.pick("#numberPicker3", 5);
        s.click("#button1");
        assertSent(s, 4, 93, "93");

        s = questionnaire("gb", "prostata_attr.xml", "Prostate cancer");
        s.click("PSA");
        s.pick("#numberPicker2", 4);
        s.pick("#numberPicker3", 2);
        s.click("#button1");
        s.click("PSA"); // opened again, the dialog offers the answer given
        s.click("#button1");
        // PSA is a Real answer: 4.2 is held as 42 (tenths) while the row shows 4.2.
        assertSent(s, 2, 42, "4.2");
    }

    /** The bands the server scores by: waist by sex, melanoma age, decimal stroke answers. */
    @Test
    public void scoringBandsFollowTheirCutOffs() {
        // age 40 (0), height 180, weight 85 (BMI 26.2: 1), drugs (2), glucose (1), no vegetables (2),
        // alcohol 0 (5): 11 before the waist, which scores 0, 3 or 4
        String adv = "{\"age\":\"40\",\"sex\":\"%s\",\"height\":\"180\",\"weight\":\"85\",\"waist\":\"%s\","
                + "\"bp_drugs\":\"1\",\"high_glucose\":\"1\",\"vegetables\":\"0\",\"alcohol\":\"0\",\"relatives\":\"0\"}";
        // With sex 0, waists 90, 96 and 105 add 0, 3 and 4, so totals 11, 14 and 15 give risks 1,
        // 2 and 3; with sex 1 the waist bands start lower, 84 already adding 3 and 90 adding 4.
        assertEquals("1", new DiseaseDiabetesAdv(String.format(adv, "0", "90")).getRisk());
        assertEquals("2", new DiseaseDiabetesAdv(String.format(adv, "0", "96")).getRisk());
        assertEquals("3", new DiseaseDiabetesAdv(String.format(adv, "0", "105")).getRisk());
        assertEquals("2", new DiseaseDiabetesAdv(String.format(adv, "1", "84")).getRisk());
        assertEquals("3", new DiseaseDiabetesAdv(String.format(adv, "1", "90")).getRisk());

        // sex 0 (7), moles 3 (1), sunburns 3 (10): 18 before the age
        String melanoma = "{\"age\":\"%s\",\"sex\":\"0\",\"skin_type\":\"0\",\"moles\":\"3\",\"sunburns\":\"3\","
                + "\"hair\":\"0\",\"melanoma_history\":\"1\"}";
        // Ages 54, 64 and 65 give three levels; 64 and 65 differ by one year and one level, so a
        // band boundary lies between them.
        assertEquals("1", new DiseaseMelanom(String.format(melanoma, "54")).getRisk());
        assertEquals("2", new DiseaseMelanom(String.format(melanoma, "64")).getRisk());
        assertEquals("3", new DiseaseMelanom(String.format(melanoma, "65")).getRisk());

        // three middle tallies (blood pressure, rhythm, smoking); a decimal weight makes BMI the fourth
        String stroke = "{\"sex\":\"0\",\"height\":\"180\",\"weight\":\"%s\",\"bp_sys\":\"130\",\"bp_dia\":\"85\","
                + "\"heart_rhythm\":\"1\",\"smoking\":\"1\",\"diabetes\":\"2\",\"cholesterol\":\"180\","
                + "\"activity\":\"2\",\"family_stroke\":\"2\"}";
        // 70 kg at 180 cm is BMI 21.6 and adds no tally; 81.5 kg is BMI 25.2, so the decimal
        // string must be parsed as a number for the fourth tally to raise the risk from 1 to 2.
        assertEquals("1", new DiseaseStroke(String.format(stroke, "70")).getRisk());
        assertEquals("2", new DiseaseStroke(String.format(stroke, "81.5")).getRisk());
    }

    @Test
    public void withoutANetworkTheListOpensNoQuestionnaire() {
        Screen.language("es");
        Screen s = Screen.start(ListaActivity.class);
        // Called after the list has started, so only the tap on a disease meets the missing
        // network.
        s.offline();
        s.click("Ictus");

        assertEquals(ListaActivity.class, s.activity().getClass());
        // The refusal is shown on the list itself, in the stored language.
        assertTrue(s.texts().contains(new ControlApp().selectMessageMain("es", 1)));
    }

    @Test
    public void incompleteAnswersAreRefusedWithAMessage() {
        // Croatian labels: rows are matched by their translated text, and only age is answered,
        // leaving the other rows without answers.
        Screen s = questionnaire("hr", "diabetes_attr.xml", "Dijabetes tip 2");
        pick(s, "Dob (godine)", 45);
        s.click("#predictionButton");

        assertEquals(PopisActivity.class, s.activity().getClass());
        // Trimmed because texts() trims every text it reports.
        assertTrue(s.texts().contains(new ControlApp().selectMessageMain("hr", 5).trim()));
    }

    @Test
    public void anUnreachableServerGivesTheErrorMessageAndStoresNothing() throws Exception {
        Screen s = questionnaire("de", "melanom_attr.xml", "Melanom");
        answerAll(s);
        // With the stub stopped the prediction request cannot connect; startStub in finally brings
        // it back for later tests, since Screen.stub is static.
        Screen.stub.stop();
        Screen.stub = null;
        try {
            s.click("#predictionButton");
        } finally {
            Screen.startStub();
        }
        assertEquals(PopisActivity.class, s.activity().getClass());
        assertTrue(s.texts().contains(new ControlApp().selectMessageMain("de", 18)));
        // getAllPrediction() without an id lists every row, so the failed prediction stored
        // nothing at all.
        assertTrue(new DBAdapter(app()).getAllPrediction().isEmpty());
    }

    // ---------------------------------------------------------------------------------------------

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The language is stored first because PopisActivity reads it from preferences when it starts.
     */
    static Screen questionnaire(String lan, String file, String title) {
        Screen.language(lan);
        return Screen.start(PopisActivity.class, "diseaseFile=" + file, "diseaseTitle=" + title);
    }

    /**
     * Opens the row's dialog, sets its first picker and confirms with the positive button.
     */
    static void pick(Screen s, String row, int value) {
        s.click(row);
        s.pick("#numberPicker1", value);
        s.click("#button1");
    }

    /**
     * option is the text of a radio button in the row's dialog.
     */
    static void choose(Screen s, String row, String option) {
        s.click(row);
        s.click(option);
        s.click("#button1");
    }

    /** Confirms every question with the value its dialog offers (the first option for choices). */
    static void answerAll(Screen s) {
        TableLayout rows = s.activity().findViewById(R.id.tabela1);
        // Row 0 of tabela1 is skipped: answers start at row 1, as attribute + 1 in assertSent also
        // assumes.
        for (int i = 1; i < rows.getChildCount(); i++) {
            // Rows are taken by position, so the click and settle are done directly instead of
            // through find.
            rows.getChildAt(i).performClick();
            s.settle();
            RadioGroup options = s.dialog().findViewById(R.id.radio_group);
            // Number dialogs have no radio_group; their pickers already hold a value, so
            // confirming is enough.
            if (options != null) options.getChildAt(0).performClick();
            s.click("#button1");
            // A dialog still showing means the answer was not accepted.
            assertNull(s.dialog());
        }
    }

    static void assertResult(Screen s, String text, int color) {
        assertEquals(RiskResultPROActivity.class, s.activity().getClass());
        TextView result = s.activity().findViewById(R.id.labTitle3);
        // describe() is the failure message, dumping the whole screen when the text differs.
        assertEquals(s.describe(), text, result.getText().toString());
        assertEquals(app().getResources().getColor(color), result.getCurrentTextColor());
    }

    /**
     * sent is the value held by the attribute (getSelect) and shown is the row's text; the two
     * differ for converted and decimal answers.
     */
    static void assertSent(Screen s, int attribute, int sent, String shown) {
        PopisActivity popis = (PopisActivity) s.activity();
        assertEquals(sent, popis.attributeList.get(attribute).getSelect());
        TableLayout rows = popis.findViewById(R.id.tabela1);
        TextView value = rows.getChildAt(attribute + 1).findViewById(R.id.textValue);
        assertEquals(shown, value.getText().toString());
    }

    /**
     * The rows stored for a disease, newest first, once RiskResultPROActivity's insert threads have
     * written the expected number (the first insert creates the database).
     */
    static List<Data_notebook> stored(String diseaseId, int expected) throws InterruptedException {
        // Waits up to 5 s (50 × 100 ms) for the MDSS database file that the first insert creates.
        for (int i = 0; i < 50 && !app().getDatabasePath("MDSS").exists(); i++) Thread.sleep(100);
        // A further pause lets an insert that created the file finish writing its row.
        Thread.sleep(100);
        DBAdapter db = new DBAdapter(app());
        List<Data_notebook> rows = db.getAllPrediction(diseaseId);
        // Polls for up to another 5 s until the expected count is there, then returns whatever is
        // stored, leaving the size check to the caller.
        for (int i = 0; i < 50 && rows.size() < expected; i++) {
            Thread.sleep(100);
            rows = db.getAllPrediction(diseaseId);
        }
        return rows;
    }

    /** The id of a disease in lista_diseases.xml, by which NotebookActivity finds its results. */
    static String listId(String titleGb) throws Exception {
        // Parses the asset with the JDK's DOM parser and returns the id attribute of the first
        // disease whose title_gb matches exactly, or null when none does.
        org.w3c.dom.NodeList list = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(app().getAssets().open("lista_diseases.xml")).getElementsByTagName("disease");
        for (int i = 0; i < list.getLength(); i++) {
            org.w3c.dom.Element e = (org.w3c.dom.Element) list.item(i);
            if (e.getElementsByTagName("title_gb").item(0).getTextContent().equals(titleGb)) return e.getAttribute("id");
        }
        return null;
    }
}
