package com.torvatra.brunotrstenjak.mdss_pro;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches an activity of the app (-Dactivity, default NavActivity,
 * with -Dextras=key=value,..., -Dlanguage=gb|de|es|hr stored first) under Robolectric with the stub server running, performs the
 * -Dsteps given (separated by ';': click:TEXT or click:#id, long:TEXT, type:#id=text,
 * pick:#id=number, select:#spinner=position, menu:idName, back, offline) and prints what the screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "NavActivity");
        String extras = System.getProperty("extras", "");
        String language = System.getProperty("language", "");
        if (!language.isEmpty()) Screen.language(language);
        Class<? extends Activity> cls = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Screen screen = Screen.start(cls, extras.isEmpty() ? new String[0] : extras.split(","));
        System.out.print(screen.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String[] op = step.split(":", 2);
            String arg = op.length > 1 ? op[1] : "";
            String[] kv = arg.split("=", 2);
            switch (op[0]) {
                case "click": screen.click(arg); break;
                case "long": screen.longClick(arg); break;
                case "type": screen.type(kv[0], kv[1]); break;
                case "pick": screen.pick(kv[0], Integer.parseInt(kv[1])); break;
                case "select": screen.select(kv[0], Integer.parseInt(kv[1])); break;
                case "menu": screen.menu(arg); break;
                case "back": screen.back(); break;
                case "offline": screen.offline(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.print("-- " + step + "\n" + screen.describe());
        }
    }
}
