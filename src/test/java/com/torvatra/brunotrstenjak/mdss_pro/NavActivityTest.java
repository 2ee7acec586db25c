/*
 * Checks the first start of the main menu. The disclaimer dialog shows over the tiles, and
 * confirming it reveals the tile labels and stores "yes" under "disclaimer" in the language
 * preferences. A second start of NavActivity in the same test reads that value and shows no
 * dialog.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavActivityTest {

    @Test
    public void firstStartShowsTilesAndDisclaimerUntilConfirmed() {
        Screen screen = Screen.start(NavActivity.class);
        assertTrue(screen.texts().contains("I understand"));
        screen.click("I understand");
        assertNull(screen.dialog());
        assertTrue(screen.texts().containsAll(java.util.Arrays.asList(
                "SELECT", "LANGUAGE", "RISK", "PREDICTION", "NUTRITION", "MENU", "CONTACT", "FORM")));
        assertEquals("yes", Screen.settings().getString("disclaimer", null));

        Screen again = Screen.start(NavActivity.class);
        assertNull(again.dialog());
    }
}
