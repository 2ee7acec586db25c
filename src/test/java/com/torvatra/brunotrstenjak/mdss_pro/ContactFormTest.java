/*
 * Exercises the contact form through Screen. Each test starts a screen, which also starts the stub
 * server, reaches ContactFormActivity from the main menu tile, the drawer or IzbornikActivity,
 * fills the four fields and taps Send. What reached the server is read from the stub's inquiry
 * file: a test records the file's length first, and inquiriesSince returns only the bytes appended
 * after that, so earlier runs and tests do not disturb the check. The refusal test puts its own
 * server on the stub's port and clears Screen.stub, so the next start brings the stub back.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactFormTest {

    /**
     * Screen.startStub hands this same path to StubServer.start, so the two must stay in step.
     */
    static final File INQUIRIES = new File("target/inquiries.txt");
    /**
     * The exact message of the success dialog, line break included, as texts() reports it after
     * trimming.
     */
    static final String THANKS = "Thank you for your inquiry.\nWe will reply to you by mail in the shortest time possible";

    /** What the stub has appended to its inquiry file since the given length. */
    static String inquiriesSince(long length) throws Exception {
        // File.length() is 0 for a missing file, so a test that began before the first inquiry
        // recorded 0, and no file still means nothing was sent.
        if (!INQUIRIES.exists()) return "";
        byte[] all = Files.readAllBytes(INQUIRIES.toPath());
        // Decodes only the tail past the recorded length: with 120 bytes recorded and 300 now, the
        // 180 appended bytes are returned.
        return new String(all, (int) length, all.length - (int) length, StandardCharsets.UTF_8);
    }

    /**
     * Types into the four fields by id; callers may overwrite one of them afterwards to blank it.
     */
    static void fill(Screen screen, String name, String mail, String subject, String message) {
        screen.type("#editName", name);
        screen.type("#editMail", mail);
        screen.type("#editTitle", subject);
        screen.type("#editMessage", message);
    }

    @Test
    public void inquiryFromMainMenuTileReachesServerAndIsThanked() throws Exception {
        // Recorded before any screen starts, so the stub's append during this test is all that
        // inquiriesSince returns.
        long before = INQUIRIES.length();
        Screen screen = Screen.start(NavActivity.class);
        // Robolectric gives each test fresh preferences, so the disclaimer shows again and must be
        // confirmed before the tiles respond.
        screen.click("I understand");
        screen.click("#relKontakt");
        assertEquals("Contact form", screen.title());
        fill(screen, "Ana Horvat", "ana.horvat@example.org", "Diabetes test", "Hello,\nhow often should I repeat it?");
        screen.click("Send");

        // While a dialog is open, texts() reads the dialog rather than the form: title, message
        // and button.
        assertEquals(Arrays.asList("Information", THANKS, "Confirm"), screen.texts());
        String inquiry = inquiriesSince(before);
        // The stub writes the e-mail, the subject and the message, and the message body begins
        // with a line carrying the sender's name.
        assertTrue(inquiry, inquiry.contains("E-mail:  ana.horvat@example.org\nSubject: Diabetes test\nMessage:\n"
                + "Osoba ime: Ana Horvat\nHello,\nhow often should I repeat it?\n"));
        // Confirming the thanks closes the form and returns to the main menu.
        screen.click("Confirm");
        assertTrue(screen.activity() instanceof NavActivity);
    }

    @Test
    public void incompleteFormOrBadEmailIsNotSent() throws Exception {
        long before = INQUIRIES.length();
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        // menu() opens the drawer and performs the item, as a user tapping it would.
        screen.menu("contact"); // drawer item FEEDBACK
        String incomplete = "You have not entered all the information you need to submit your query!";
        List<String> fields = Arrays.asList("#editName", "#editMail", "#editTitle", "#editMessage");
        // Each pass fills a valid form, then blanks exactly one field with spaces, so
        // whitespace-only input must count as missing for every field separately.
        for (String field : fields) {
            fill(screen, "Ana", "ana@example.org", "Subject", "Text");
            screen.type(field, "  ");
            screen.click("Send");
            assertEquals(field, incomplete, screen.texts().get(1));
            // Confirm closes only the message; the form stays open with its fields for the next
            // pass.
            screen.click("Confirm");
            assertTrue(screen.activity() instanceof ContactFormActivity);
        }
        // An address without '@' passes the completeness check and must still be refused by the
        // e-mail check.
        fill(screen, "Ana", "ana.example.org", "Subject", "Text");
        screen.click("Send");
        assertEquals("Your email address is not valid!", screen.texts().get(1));
        // Neither refusal reached the server: nothing was appended to the inquiry file.
        assertEquals("", inquiriesSince(before));
    }

    @Test
    public void leavingWhileSendingShowsNoMessageOnTheClosedForm() throws Exception {
        Screen screen = Screen.start(NavActivity.class);
        screen.click("I understand");
        screen.click("#relKontakt");
        fill(screen, "Ana", "ana@example.org", "Subject", "Text");
        // Tapping without settle leaves the queued background work unrun, so the dialog can be
        // cancelled and the form left while the send is pending; back() then settles, running the
        // send after the form has finished.
        Screen.clickable(screen.find("Send")).performClick(); // the send has not run yet
        screen.dialog().cancel();
        screen.back();

        // The pending send must not show a dialog over the closed form once it finally runs.
        assertTrue(screen.activity() instanceof NavActivity);
        assertNull(screen.dialog());
    }

    @Test
    public void sendRefusedByServerShowsError() throws Exception {
        Screen screen = Screen.start(IzbornikActivity.class);
        screen.click("#relKontakt");
        fill(screen, "Ana", "ana@example.org", "Subject", "Text");
        // No form input makes the stub refuse (it answers 400 only to a body without email, naslov
        // or tekstPoruke), so a server answering 400 takes its port for this send.
        Screen.stub.stop();
        Screen.stub = null; // the next Screen.start starts it again
        // Binds loopback on the port named in ContactFormActivity.URL, so the app's request
        // reaches this server and not the stub.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                new URL(ContactFormActivity.URL).getPort()), 0);
        // Every request gets status 400 with no body (length -1).
        refusing.createContext("/", ex -> { ex.sendResponseHeaders(400, -1); ex.close(); });
        refusing.start();
        try {
            screen.click("Send");
        } finally {
            // Stopped in finally so the port is free for the stub's restart even if the tap
            // throws.
            refusing.stop(0);
        }
        assertEquals("There was an error during submitting a query!", screen.texts().get(1));
    }
}
