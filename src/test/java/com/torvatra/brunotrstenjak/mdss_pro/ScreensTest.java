/*
 * Drives the app's activities under Robolectric through the test helper Screen. It checks that a
 * language picked on the start screen or in the tile menu is stored under the "language" setting
 * and relabels tiles, drawer items and later screens. It checks that the project page loads the
 * address for the chosen language, or that an offline notice appears instead. It also checks that
 * each disease in the list opens its own description and image, and that three activities no
 * screen launches are declared in the manifest and show what their intent extras carry. Expected
 * texts come from ControlApp lookups wherever the app uses them, so the tests follow its tables
 * instead of copying strings. Each test begins with Screen.start, and screens opened later are
 * reached through the same Screen, whose activity() follows navigation.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.support.design.widget.NavigationView;
import android.text.Html;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.torvatra.brunotrstenjak.mdss_pro.klase.ControlApp;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Language choice, project information, disclaimer, disease descriptions and the screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Used only to compute expected strings from the app's lookup tables by language code and
     * index, for example selectMessageMain("gb", 0) for the English project page URL.
     */
    final ControlApp controlApp = new ControlApp();

    /**
     * Casts whatever view has the id to TextView, so a missing id or a non-text view fails the
     * test with an exception rather than an assertion.
     */
    static String text(Screen screen, int id) {
        return ((TextView) screen.activity().findViewById(id)).getText().toString();
    }

    /**
     * Reads the URL last passed to the WebView with id url through Robolectric's shadow, which
     * records the request without fetching it, so the test sees which address the activity chose.
     */
    static String page(Screen screen) {
        return shadowOf((WebView) screen.activity().findViewById(R.id.url)).getLastLoadedUrl();
    }

    @Test
    public void languageChosenInNavActivityRelabelsTilesDrawerAndLaterScreens() {
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        screen.click("#relJezici");
        assertTrue(screen.texts().containsAll(Arrays.asList("English", "Deutsch", "Hrvatski", "Español")));
        screen.click("#imgLanguageGer");

        // Picking a language closes the language dialog, and the choice is saved as its code, here
        // "de", in the settings that later screens read.
        assertNull(screen.dialog());
        assertEquals("de", Screen.settings().getString("language", null));
        assertTrue(screen.texts().containsAll(Arrays.asList("SPRACHAUSWAHL", "RISIKO DER", "ANFRAGE")));
        Menu drawer = ((NavigationView) screen.activity().findViewById(R.id.nav_view)).getMenu();
        assertEquals("PROJEKT INFO", drawer.findItem(R.id.info).getTitle().toString());
        assertEquals("PRÄDIKTIONSERGEBNISSE", drawer.findItem(R.id.scientis).getTitle().toString());
        assertEquals("HAFTUNGSAUSSCHLUSS", drawer.findItem(R.id.dis).getTitle().toString());
        assertEquals("FEEDBACK", drawer.findItem(R.id.contact).getTitle().toString());

        // Opening the prediction list afterwards checks that the saved language reaches a newly
        // started activity, not only the one that was relabelled.
        screen.click("#relPredikcija");
        assertTrue(screen.texts().contains("Typ-2-Diabetes"));
    }

    @Test
    public void drawerOpensProjectPageForTheLanguageOrSaysOfflineAndShowsDisclaimer() {
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        screen.menu("info");
        assertTrue(screen.activity() instanceof AboutProjectActivity);
        assertEquals("About the Project", screen.title());
        // "gb" is the code behind the English texts shown before any language is picked, and
        // message index 0 is compared with the URL the WebView was given.
        assertEquals(controlApp.selectMessageMain("gb", 0), page(screen));
        assertNull(screen.dialog()); // the loading dialog closes when the page has loaded
        screen.back();

        screen.menu("dis");
        assertTrue(screen.texts().containsAll(Arrays.asList("DISCLAIMER", controlApp.selectMessageMain("gb", 6))));
        screen.click("I understand");

        // Offline, the same drawer item must leave the user on NavActivity with a no-Internet
        // message instead of starting AboutProjectActivity.
        screen.offline();
        screen.menu("info");
        assertTrue(screen.activity() instanceof NavActivity);
        assertTrue(screen.texts().contains("Application does not have access to the Internet!"));
    }

    @Test
    public void izbornikTilesOpenLanguageDialogListProjectPageAndContactForm() {
        Screen screen = Screen.start(IzbornikActivity.class);
        screen.click("#relJezici");
        screen.click("#imgLanguageSpan");
        assertNull(screen.dialog());
        assertEquals("es", Screen.settings().getString("language", null));
        assertTrue(screen.texts().containsAll(Arrays.asList("es-ODABIR", "es-PROJEKTU")));

        screen.click("#relPredikcija");
        assertTrue(screen.activity() instanceof ListaActivity);
        assertTrue(screen.texts().contains("Diabetes tipo 2"));
        screen.back();
        screen.click("#relProjekt");
        assertTrue(screen.activity() instanceof AboutProjectActivity);
        assertEquals(controlApp.selectMessageMain("es", 0), page(screen));
        screen.back();
        screen.click("#relKontakt");
        assertTrue(screen.activity() instanceof ContactFormActivity);
        screen.back();

        // Offline, the project tile stays on IzbornikActivity and shows ControlApp message 1 for
        // "es" instead of opening the page.
        screen.offline();
        screen.click("#relProjekt");
        assertTrue(screen.activity() instanceof IzbornikActivity);
        assertTrue(screen.texts().contains(controlApp.selectMessageMain("es", 1)));
    }

    @Test
    public void descriptionMenuShowsEachDiseaseTextAndItsImage() {
        // Each row holds the list entry to click, the heading the description text must start with
        // before a newline, and the drawable resource name expected in the image view, or null
        // where that disease shows no image; both diabetes entries share one text and image.
        String[][] cases = {
                {"Type 2 diabetes", "TYPE 2 DIABETES", "diabetes"},
                {"Type 2 diabetes (extended questionnaire)", "TYPE 2 DIABETES", "diabetes"},
                {"Heart attack", "HEART ATTACK", "heart_att"},
                {"Stroke", "STROKE", "stroke"},
                {"Colorectal cancer", "THE COLON CANCER", "colon"},
                {"Prostate cancer", "PROSTATE CANCER", "prostate"},
                {"Chronic kidney disease", "KIDNEY FAILURE", null},
                {"Melanoma", "THE SKIN CANCER", null}};
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        screen.click("#relPredikcija");
        // Each row opens its entry from the list, reaches the description through the
        // action_detail menu item, then presses back twice so the next row starts again from the
        // list.
        for (String[] c : cases) {
            screen.click(c[0]);
            screen.menu("action_detail");
            assertTrue(screen.activity() instanceof DescriptionActivity);
            assertEquals("Description of disease", screen.title());
            // The row's label is the assertion message, so a failure names the disease.
            assertTrue(c[0], text(screen, R.id.labMessage).startsWith(c[1] + "\n"));
            ImageView image = (ImageView) screen.activity().findViewById(R.id.imageViewGL);
            if (c[2] == null) {
                assertNull(c[0], image.getDrawable());
            } else {
                // getCreatedFromResId gives the id the drawable was loaded from, turned into its
                // entry name so the row can hold a readable value such as "heart_att" for Heart
                // attack.
                assertEquals(c[0], c[2], screen.activity().getResources().getResourceEntryName(
                        shadowOf(image.getDrawable()).getCreatedFromResId()));
            }
            screen.back();
            screen.back();
        }
    }

    @Test
    public void screensNothingStartsAreRegisteredAndOpenFromAnIntent() throws Exception {
        // getActivityInfo throws if the activity is not declared in the manifest, so this loop
        // fails for an undeclared screen without any assertion.
        for (Class<?> cls : Arrays.asList(ScientistActivity.class, RiskResultActivity.class, ProActivity.class)) {
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), cls), 0);
        }

        // Croatian is stored before the start so ScientistActivity shows its "hr" title 22 and
        // description 9.
        Screen.language("hr");
        Screen scientist = Screen.start(ScientistActivity.class);
        assertEquals(controlApp.selectTitleMain("hr", 22), scientist.title());
        // The description holds HTML, so both sides are compared after Html.fromHtml turns it into
        // plain text.
        assertEquals(Html.fromHtml(controlApp.selectDescriptionMain("hr", 9)).toString(),
                text(scientist, R.id.labMessage));

        // Extras are given as key=value strings. The result screen takes its texts, colour and
        // button label from them, so "textColor=red" must show as the rezRed colour, and "lan=de"
        // makes the ProActivity opened by its button use German entries.
        Screen result = Screen.start(RiskResultActivity.class, "mainTile=Ergebnis", "message1=Typ-2-Diabetes",
                "messageTitle=Analyse", "message2=Rat", "message3=", "textColor=red", "textRez=HOHES RISIKO",
                "buttonPRO=MDSS PRO", "tableData=Alter: 50", "lan=de");
        TextView rez = (TextView) result.activity().findViewById(R.id.labTitle3);
        assertEquals("HOHES RISIKO", rez.getText().toString());
        assertEquals(result.activity().getResources().getColor(R.color.rezRed), rez.getCurrentTextColor());
        assertEquals("MDSS PRO", text(result, R.id.predictionButton));

        result.click("#predictionButton");
        assertTrue(result.activity() instanceof ProActivity);
        assertEquals(controlApp.selectTitleMain("de", 15), result.title());
        assertEquals(Html.fromHtml(controlApp.selectDescriptionMain("de", 8)).toString(), text(result, R.id.labMessage));
        assertEquals(controlApp.selectTitleMain("de", 16), text(result, R.id.predictionButton));
        // On ProActivity the same button id shows a toast instead of navigating, and the toast
        // text is checked exactly.
        result.click("#predictionButton");
        assertEquals("IDE na Google play", ShadowToast.getTextOfLatestToast());
    }
}
