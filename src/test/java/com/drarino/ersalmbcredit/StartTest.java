/*
 * Pins the start sequence under Robolectric. The first test checks the splash's content and the
 * exact moment of its hand-off by idling the looper to just before the 2000 ms timeout and then
 * onto it. The second test opens the home activity directly and checks its network cards, its
 * share view, its five distinct slider captions, and that three daily bundle queries return rows.
 */
package com.drarino.ersalmbcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsLogoAndFooterThenOpensHomeAfter2000ms() throws Exception {
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashScreen);
        assertTrue(Screen.texts(splash).contains("Version 1.8"));
        // This is the content root's first child, which is the view the splash set. In the
        // EasySplashScreen stub the logo is that view's first child and the footer text is its
        // second.
        ViewGroup splashView = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((ImageView) splashView.getChildAt(0)).getDrawable());

        // At 1900 ms the 2000 ms delay is not yet due. The next 100 ms reaches exactly 2000, and
        // the looper runs tasks that are due at or before its clock.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        // peek leaves the recorded intent in place, so getNextStartedActivity can still consume it
        // further down.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Home_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsItsCardsAndSlidesAndPreparesTheBundleDatabase() throws Exception {
        Activity home = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), Home_activity.class));
        // The network name serves as the assertion message, so a failure names the missing card.
        for (String network : new String[]{"روشن", "اتصالات", "افغان بیسیم", "ام تی ان", "سلام", "انستاتلکام"})
            assertTrue(network, Screen.texts(home).contains(network));
        assertTrue(home.findViewById(R.id.shareapp).isShown());

        SliderLayout slider = home.findViewById(R.id.slider);
        Set<String> captions = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            // With smooth set to false the slider jumps without animation. Five visits giving a
            // set of size 5 means each of positions 0 to 4 holds a different "extra" caption, so a
            // repeated caption would fail.
            slider.setCurrentPosition(i, false);
            captions.add(slider.getCurrentSlider().getBundle().getString("extra"));
        }
        assertEquals(5, captions.size());
        assertTrue(captions.contains("جهان انترنت با روشن"));

        // This runs after home has opened, so it checks that home's start leaves the three tables
        // filled. Each cursor is closed once its count is read.
        DatabaseHelper helper = new DatabaseHelper(home);
        for (Cursor cursor : new Cursor[]{helper.queryRoshanInternetDaily(), helper.queryAfghanInternetDaily(), helper.queryMukamalRoshanDaily()}) {
            assertTrue(cursor.getCount() > 0);
            cursor.close();
        }
    }
}
