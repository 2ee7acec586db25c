/*
 * Each Screen keeps a stack of activity controllers. launch pushes one, and settle ends every
 * action: it runs paused AsyncTasks on the screen's own executor and idles the main looper in
 * turns, fakes page loads for WebViews, pops finished activities and launches the next started
 * one. Views are looked up from root(), which is the latest showing dialog if there is one and
 * otherwise the activity's window, so find, click and texts act on a dialog while it is open. One
 * static stub server serves every Screen and is started by start when none is running.
 */
package com.torvatra.brunotrstenjak.mdss_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import stubs.StubServer;

/**
 * Drives the app as a user would under Robolectric: starts an activity, follows the activities it
 * starts, taps views by their text or id, fills fields and pickers, and reads what the screen
 * shows. Serves the README's start command (StartApp) and the tests. The stub server runs on the
 * port of the mdss.server setting.
 */
public class Screen {

    /**
     * Shared by every Screen and test class; a test that stops it sets it to null, so startStub
     * makes a new one.
     */
    static StubServer stub;
    /**
     * The top is the current activity; settle pops and destroys the ones that are finishing.
     */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * AsyncTasks queue here and run only inside settle, so a test can act between a task's start
     * and its background work.
     */
    final PausedExecutorService background = new PausedExecutorService();
    /**
     * The last URL seen for each WebView, so each page counts as loaded once; weak keys drop the
     * views of destroyed activities.
     */
    final Map<WebView, String> pages = new WeakHashMap<>();
    /**
     * The toast describe already reported, so each toast is listed once.
     */
    Toast toastShown;

    public static Screen start(Class<? extends Activity> activity, String... extras) {
        startStub();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        for (String extra : extras) {
            // Split at the first '=' only, so a value may contain '='; a string without '=' throws
            // on kv[1].
            String[] kv = extra.split("=", 2);
            intent.putExtra(kv[0], kv[1]);
        }
        Screen screen = new Screen();
        // Set before the activity is built, so tasks started during its creation go to this
        // screen's executor.
        ShadowPausedAsyncTask.overrideExecutor(screen.background);
        screen.launch(activity, intent);
        return screen;
    }

    /** The app's "language" preferences, where the chosen language is kept. */
    public static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    /** Stores a language as the language dialog does, for screens started without the main menu. */
    public static void language(String lan) {
        // commit writes synchronously, so an activity started right after reads the new language.
        settings().edit().putString("language", lan).commit();
    }

    static synchronized void startStub() {
        // Only one stub runs until a test clears the field.
        if (stub != null) return;
        try {
            // Only the port of the mdss.server property is used, 18080 by default; the stub
            // listens on it.
            int port = new URL(System.getProperty("mdss.server", "http://127.0.0.1:18080")).getPort();
            stub = StubServer.start(port, new File("src/main/assets"), new File("target/inquiries.txt"));
        } catch (Exception e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    void launch(Class<? extends Activity> activity, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        stack.push(Robolectric.buildActivity(activity, intent).setup());
        settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs background tasks and the main looper until nothing is left, then follows new screens. */
    public void settle() {
        // Up to 200 rounds of idling the looper and then running every queued task; the loop ends
        // at the first round that ran no task, so tasks posted by callbacks run too.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (background.runAll() == 0) break;
        }
        if (!stack.isEmpty()) loadPages(activity().getWindow().getDecorView());
        // Taken before the finishing activities are popped, so a screen that starts another and
        // finishes itself is replaced by the new one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!stack.isEmpty() && activity().isFinishing()) stack.pop().pause().stop().destroy();
        if (next != null) {
            try {
                // Only one started intent is followed here; launch settles again and picks up any
                // further ones.
                launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Robolectric has no web engine: a page a WebView was told to load counts as loaded once. */
    void loadPages(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // pages.put returns the previous URL, so the callbacks fire only when this view's URL
            // changed, and only if a WebViewClient is set.
            if (url != null && !url.equals(pages.put(web, url)) && shadowOf(web).getWebViewClient() != null) {
                shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
                // Runs the work that onPageFinished posted to the main thread.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) loadPages(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Takes the device off the network: no active network, as when flight mode is on. */
    public void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed or cancelled dialog can still be the latest one, so isShowing decides.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
    }

    /** A view by "#idName", or the first shown view whose text is the given text (or holds it). */
    public View find(String what) {
        View root = root();
        if (what.startsWith("#")) {
            // Ids are resolved by name in the app's package; an unknown name resolves to 0, which
            // finds no view and ends in the error below.
            int id = activity().getResources().getIdentifier(what.substring(1), "id", activity().getPackageName());
            View view = root.findViewById(id);
            if (view == null) throw new AssertionError("no view " + what + " on " + describe());
            return view;
        }
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        // An exact match, trimmed and ignoring case, wins over a contained one, so "Send" finds
        // the button before a longer text holding that word; both passes go in tree order.
        for (TextView t : texts) if (t.getText().toString().trim().equalsIgnoreCase(what)) return t;
        for (TextView t : texts) if (t.getText().toString().toLowerCase().contains(what.toLowerCase())) return t;
        throw new AssertionError("no text \"" + what + "\" on " + describe());
    }

    public void click(String what) {
        View view = clickable(find(what));
        view.performClick();
        settle();
    }

    public void longClick(String what) {
        View view = find(what);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        settle();
    }

    static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v.hasOnClickListeners() || v.isClickable() ? v : view;
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    public void pick(String id, int value) {
        ((NumberPicker) find(id)).setValue(value);
    }

    /** Selects the item at a position of a Spinner, as a tap in its list does. */
    public void select(String id, int position) {
        ((Spinner) find(id)).setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame lays out the item
        settle();
    }

    /** An options menu item, or a drawer item of the NavigationView, by id name. */
    public void menu(String idName) {
        // An unknown name resolves to 0, which matches no menu item.
        int id = activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        View nav = activity().findViewById(R.id.nav_view);
        // Drawer items are performed through the NavigationView's menu after the drawer is opened
        // without animation, so the drawer's own item handling runs; any other id goes through the
        // options menu.
        if (nav instanceof NavigationView && ((NavigationView) nav).getMenu().findItem(id) != null) {
            ((DrawerLayout) activity().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            ((NavigationView) nav).getMenu().performIdentifierAction(id, 0);
        } else {
            shadowOf(activity()).clickMenuItem(id);
        }
        settle();
    }

    public void back() {
        activity().onBackPressed();
        settle();
    }

    /** The texts shown: of the open dialog if there is one, else of the activity. */
    public List<String> texts() {
        return texts(false);
    }

    /** With colours, a text in one of the app's result colours is followed by its name. */
    List<String> texts(boolean colours) {
        List<TextView> views = new ArrayList<>();
        collect(root(), views);
        List<String> texts = new ArrayList<>();
        for (TextView t : views) {
            String s = t.getText().toString().trim();
            // An empty EditText is reported by its hint in brackets, so describe() shows empty
            // fields too.
            if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
            if (!s.isEmpty()) texts.add(colours ? s + colour(t) : s);
        }
        return texts;
    }

    static String colour(TextView t) {
        for (String name : new String[] {"rezRed", "rezYellow", "rezGreen"}) {
            int id = t.getResources().getIdentifier(name, "color", t.getContext().getPackageName());
            // A colour name missing from the resources resolves to 0 and is skipped.
            if (id != 0 && t.getResources().getColor(id) == t.getCurrentTextColor()) return " (" + name + ")";
        }
        return "";
    }

    public String title() {
        Activity a = activity();
        // The support action bar's title is preferred; without that bar, or with a null title
        // there, the activity's own title is used.
        if (a instanceof AppCompatActivity && ((AppCompatActivity) a).getSupportActionBar() != null
                && ((AppCompatActivity) a).getSupportActionBar().getTitle() != null) {
            return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
        }
        return String.valueOf(a.getTitle());
    }

    public String describe() {
        StringBuilder b = new StringBuilder("== " + activity().getClass().getSimpleName() + ": " + title() + "\n");
        Dialog dialog = dialog();
        // Texts come from the dialog when one is open, and are marked so in the dump.
        for (String t : texts(true)) b.append(dialog != null ? "   [dialog] " : "   ").append(t).append('\n');
        List<View> shown = new ArrayList<>();
        collect(root(), shown, View.class);
        for (View v : shown) {
            if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
                b.append("   [page] ").append(shadowOf((WebView) v).getLastLoadedUrl()).append('\n');
            } else if (v instanceof ImageView && v.getId() != View.NO_ID && ((ImageView) v).getDrawable() != null
                    && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() > 0) {
                b.append("   [image] ").append(v.getResources().getResourceEntryName(
                        shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId())).append('\n');
            }
        }
        // Reported only when a toast is newer than the one listed last.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            b.append("   [toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return b.toString();
    }

    static void collect(View view, List<TextView> out) {
        collect(view, out, TextView.class);
    }

    static <T extends View> void collect(View view, List<? super T> out, Class<T> type) {
        // An invisible or gone view is skipped with its whole subtree, so find, texts and describe
        // see only what is shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, type);
        }
    }
}
