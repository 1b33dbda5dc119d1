/*
 * Drives the app under Robolectric through one shared path. launch resolves the package's launcher
 * intent, and open turns any explicit intent into a built activity. print reports what is on
 * screen through Screen.texts. StartTest reuses launch and open, so a change to them changes every
 * test. The run must idle the main looper before reading the next started intent, because
 * Robolectric only records started activities and never opens them itself.
 */
package com.drarino.ersalmbcredit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start on its host here, Robolectric (not part of the plain test run; the README
 * names the command): it launches the launcher activity, lets the splash's 2000 ms pass, opens
 * the activity the app started, and prints which activity shows and the texts on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        print(splash);
        // This moves the paused looper's clock 2000 ms, which runs the splash's delayed task.
        // Without it getNextStartedActivity gives null, and open then fails on getComponent with a
        // NullPointerException.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        print(open(shadowOf(splash).getNextStartedActivity()));
    }

    /** Starts the app as the launcher does. */
    static Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage returns an intent whose component is resolved, which open
        // needs. If the package had no launcher activity, the result would be null and open would
        // throw.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.drarino.ersalmbcredit"));
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the screen's
        // views exist when print reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(Activity activity) {
        // "(finishing)" shows on a splash whose timer has already called finish.
        System.out.println("Showing: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : Screen.texts(activity)) System.out.println("  " + text);
    }
}
