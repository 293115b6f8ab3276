/*
 * Runs the app by hand under Robolectric. It starts the backend and opens either the activity
 * named by the activity property or the launcher activity. show builds the activity, lets pending
 * work run, saves a screenshot of the window and of any showing dialog, and prints their visible
 * texts. With the click property, run taps the view with that id name and then shows the activity
 * the click started, if there is one.
 */
package com.renvovel.cn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app for a person, outside the normal test run (its name matches no Surefire pattern):
 *   mvn -q test -Dtest=RunApp [-Dactivity=com.renvovel.cn.page.home.HomeActivity] [-Dclick=view_id_name]
 * Starts the backend stand-in, opens the launcher activity (or the named one) through MyApplication, prints the
 * texts on screen (and those of a dialog it shows), writes target/screens/NAME.png; -Dclick follows a click.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        Screens.backend();
        Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // Without -Dactivity, the package manager's launch intent picks the launcher activity.
        Intent intent = name != null ? new Intent().setClassName(ctx, name)
                : ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity a = show(intent);
        String click = System.getProperty("click");
        if (click != null) {
            Dialog d = Screens.latestDialog();
            // The id name is resolved in the app's own package; an unknown name gives 0.
            int id = ctx.getResources().getIdentifier(click, "id", ctx.getPackageName());
            // A view with the id inside the showing dialog is preferred, because the dialog sits
            // above the activity.
            android.view.View v = d != null && d.findViewById(id) != null ? d.findViewById(id) : a.findViewById(id);
            v.performClick();
            Screens.settle();
            // Robolectric only records the start, so show has to build the next activity itself.
            Intent next = shadowOf(a).getNextStartedActivity();
            System.out.println("click " + click + " -> " + next);
            if (next != null) show(next);
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // The class to build comes from the intent's component, and the intent itself is passed in
        // so that its extras reach the activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Network replies and posted work get time to finish before drawing, so the screenshot
        // shows the loaded content.
        Screens.settle();
        // The file is named after the activity's simple name, so showing the same class again
        // overwrites the file.
        File png = new File("target/screens/" + cls.getSimpleName() + ".png");
        Screens.png(a.getWindow().getDecorView(), png);
        System.out.println("== " + cls.getName() + "  (screenshot: " + png + ")");
        for (String t : Screens.visibleTexts(a.getWindow().getDecorView())) System.out.println("  " + t);
        Dialog d = Screens.latestDialog();
        if (d != null) {
            File dpng = new File("target/screens/" + cls.getSimpleName() + "-dialog.png");
            Screens.png(d.getWindow().getDecorView(), dpng);
            System.out.println("== dialog " + d.getClass().getName() + "  (screenshot: " + dpng + ")");
            for (String t : Screens.visibleTexts(d.getWindow().getDecorView())) System.out.println("  " + t);
        }
        return a;
    }
}
