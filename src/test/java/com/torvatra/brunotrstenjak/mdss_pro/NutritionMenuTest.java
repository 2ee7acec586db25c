/*
 * Follows the nutrition menus from the main menu tile and from the risk result screen.
 * NutriActivity shows a disease's guidelines, WeekMenuActivity lists seven days, and each day
 * opens a screen that loads that day's rows through a file name made of the menu index, a day
 * abbreviation and the language, as the expected 0_sri_gb.xml and 1_pon_gb.xml show. riskResult
 * opens the result screen directly with the extras it reads, so no prediction has to run first.
 * DayMenuActivity is also checked on its own, reading a menu file from the assets and picking a
 * row layout for each level.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NutritionMenuTest {

    /** RiskResultPROActivity's extras as PopisActivity.onPostExecute puts them (gb, as NavActivity saved it). */
    static Screen riskResult(String diseaseID, String dataTitle) {
        // The result screen and the screens it opens read the language from preferences, so it is
        // stored before the start; the lan extra carries the same value.
        Screen.language("gb");
        // Each "key=value" string becomes a string extra; diseaseID and dataTitle are the two that
        // the tests vary.
        return Screen.start(RiskResultPROActivity.class, "mainTile=RESULT", "message1=m1", "messageTitle=RESULT",
                "message2=m2", "message3=m3", "textColor=green", "textRez=LOW", "buttonPRO=PRO",
                "tableData=Age: 50<br>", "analiza=<b>Answers</b>", "diseaseID=" + diseaseID,
                "dataTitle=" + dataTitle, "lan=gb");
    }

    @Test
    public void nutritionMenuShowsEachDaysOwnRowsFromServer() {
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        screen.click("#relProjekt");
        assertTrue(screen.activity() instanceof NutriActivity);
        assertTrue(screen.texts().contains("Type 2 diabetes"));
        // The description is shown as rendered HTML, so the expected text goes through
        // Html.fromHtml and is trimmed the way texts() trims.
        assertTrue(screen.texts().contains(Html.fromHtml(new ControlApp().selectDiseaseMain("gb", 0)).toString().trim()));
        screen.click("Show the menu");

        assertTrue(screen.activity() instanceof WeekMenuActivity);
        assertEquals("Type 2 diabetes", screen.title());
        assertTrue(screen.texts().containsAll(Arrays.asList(
                "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")));

        screen.click("Monday");
        assertTrue(screen.activity() instanceof DailyMenuActivity);
        // No dialog means the day's menu file was found and loaded.
        assertNull(screen.dialog());
        List<String> monday = screen.texts();
        assertTrue(monday.contains("Monday"));
        assertTrue(monday.contains("Rolled oats cooked in water"));
        // Monday and Tuesday are told apart by one dish each, so a day that shows another day's
        // rows fails.
        assertFalse(monday.contains("Lentil soup"));

        // Back returns to the week list, which opens Tuesday as a new day screen.
        screen.back();
        screen.click("Tuesday");
        List<String> tuesday = screen.texts();
        assertTrue(tuesday.contains("Tuesday"));
        assertTrue(tuesday.contains("Lentil soup"));
        assertFalse(tuesday.contains("Rolled oats cooked in water"));
    }

    @Test
    public void guidelinesAreShownInTheChosenLanguage() {
        Screen.language("es");
        Screen screen = Screen.start(NutriActivity.class);
        String shown = String.join("\n", screen.texts());
        assertTrue(shown, shown.contains("- Las personas con diabetes deben comer con regularidad"));
    }

    @Test
    public void riskResultMenuOpensTheWeekOfThePredictedDisease() {
        // diseaseID 1 maps to menu index 0, so Wednesday's file is 0_sri_gb.xml.
        Screen screen = riskResult("1", "TYPE 2 DIABETES");
        screen.menu("action_detail");

        assertTrue(screen.activity() instanceof WeekMenuActivity);
        assertEquals("TYPE 2 DIABETES", screen.title());
        screen.click("Wednesday");
        assertEquals("0_sri_gb.xml", screen.activity().getIntent().getStringExtra("fileName"));
        assertTrue(screen.texts().contains("Wednesday"));
        assertTrue(screen.texts().contains("Baked salmon"));
    }

    @Test
    public void dayWithoutMenuFileShowsMessage18AndClosesDay() {
        // Heart attack (diseaseID 3) is position 1 of the nutrition menus; the server has no 1_* file.
        Screen screen = riskResult("3", "HEART ATTACK");
        screen.menu("action_detail");
        screen.click("Monday");

        // The file name is still built for index 1; with no such file on the server, message 18
        // shows instead of rows.
        assertEquals("1_pon_gb.xml", screen.activity().getIntent().getStringExtra("fileName"));
        assertNotNull(screen.dialog());
        assertTrue(screen.texts().contains(new ControlApp().selectMessageMain("gb", 18)));
        // #button1 is the dialog's positive button; it closes the day screen and uncovers the week
        // list.
        screen.click("#button1");
        assertTrue(screen.activity() instanceof WeekMenuActivity);
    }

    @Test
    public void dayMenuShowsAssetRowsWithTheRowLayoutOfEachLevel() {
        // Started directly with the extras that WeekMenuActivity passes; here fileName names an
        // asset file.
        Screen screen = Screen.start(DayMenuActivity.class,
                "mainTile=Type 2 diabetes", "dayName=Monday", "fileName=0_pon_gb.xml");
        assertEquals("Type 2 diabetes", screen.title());
        assertTrue(screen.texts().contains("Monday"));

        ViewGroup table = screen.activity().findViewById(R.id.tabela1);
        // Row 0 is a meal heading with only a first column, row 1 a dish with amount and energy,
        // and row 15 the daily total with an empty middle column.
        assertEquals(17, table.getChildCount());
        assertRow(screen, table.getChildAt(0), R.layout.meni_table_row01, "Breakfast", null, null);
        assertRow(screen, table.getChildAt(1), R.layout.meni_table_row02, "Rolled oats cooked in water", "40 g", "150 kcal");
        assertRow(screen, table.getChildAt(15), R.layout.meni_table_row03, "Daily total", "", "1160 kcal");
    }

    /** The row shows the columns and was inflated from the given layout (its background colour). */
    static void assertRow(Screen screen, View row, int layout, String col1, String col2, String col3) {
        // A fresh inflation of the expected layout gives the reference background; the colour is
        // what tells the row layouts apart, so each row layout needs a ColorDrawable background
        // for the casts to hold.
        View expected = screen.activity().getLayoutInflater().inflate(layout, null);
        assertEquals(((ColorDrawable) expected.getBackground()).getColor(), ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(col1, ((TextView) row.findViewById(R.id.textValue1)).getText().toString());
        TextView t2 = row.findViewById(R.id.textValue2);
        TextView t3 = row.findViewById(R.id.textValue3);
        // A null col2 means a one-column layout: the row must have no second or third text view at
        // all, not merely empty ones.
        if (col2 == null) {
            assertNull(t2);
            assertNull(t3);
        } else {
            // Trimmed because the amount and energy columns may be padded.
            assertEquals(col2, t2.getText().toString().trim());
            assertEquals(col3, t3.getText().toString().trim());
        }
    }
}
