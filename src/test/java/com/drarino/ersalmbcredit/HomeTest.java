/*
 * Robolectric checks of the home screen: each network card, the store and share cards, the
 * back-press exit, and the menu that opens About. Every test starts from a new Home_activity built
 * in openHome. click returns the intent a tap queued, or null if it queued none.
 */
package com.drarino.ersalmbcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Activity home;

    @Before
    public void openHome() throws Exception {
        home = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), Home_activity.class));
    }

    Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void networkCardsOpenServicesForTheirNetwork() throws Exception {
        int[] cards = {R.id.roshan, R.id.etisalat, R.id.afghan_bisim, R.id.mtn, R.id.salam};
        // cards, networks and titles are parallel arrays. The intent extra uses the network name
        // as both key and value.
        String[] networks = {"roshan", "etisalat", "afghan_bisim", "mtn", "salam"};
        String[] titles = {"شرکت مخابراتی روشن", "شرکت مخابراتی اتصالات", "شرکت مخابراتی افغان بیسیم",
                "شرکت مخابراتی ام تی ان", "شرکت مخابراتی سلام"};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = click(cards[i]);
            assertEquals(Services_actiivty.class.getName(), intent.getComponent().getClassName());
            assertEquals(networks[i], intent.getStringExtra(networks[i]));
            Activity services = StartApp.open(intent);
            assertEquals(titles[i], ((TextView) services.findViewById(R.id.titlebarsingl)).getText().toString());
        }
    }

    @Test
    public void instaCardOpensTheStoreSearch() {
        Intent intent = click(R.id.insta_telecom);
        // The store card builds an ACTION_VIEW on a market search URI, not an https link.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:SamplePublisher", intent.getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        // The share card wraps an ACTION_SEND intent in a chooser, so the text/plain payload is
        // read from the chooser's EXTRA_INTENT.
        Intent chooser = click(R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.drarino.ersalmbcredit",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    void pressBack() {
        // Both the down and the up event are dispatched because an activity acts on the back key
        // when it is released.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        // The first press shows a toast and keeps the activity open. A second press 1900 ms later
        // falls inside the two-second window and finishes it.
        pressBack();
        assertEquals("برای خروج دوباره کلیک کنید!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        pressBack();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsOnlyShowsTheToastAgain() {
        pressBack();
        // Advancing exactly 2000 ms lets the window lapse, so the second press counts as a first
        // one again. Resetting ShadowToast proves the toast is shown anew.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        pressBack();
        assertEquals("برای خروج دوباره کلیک کنید!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void menuOpensAboutWhoseBackArrowClosesIt() throws Exception {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Runs queued main-thread work before the menu is read, so items added through posted work
        // are present.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("درباره", toolbar.getMenu().findItem(R.id.action_settings).getTitle());
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());
        Activity about = StartApp.open(intent);
        assertEquals("درباره", ((TextView) about.findViewById(R.id.titlebarsingl)).getText().toString());
        assertTrue(about.findViewById(R.id.titlebarsingl).isShown());
        about.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(about.isFinishing());
        // Closing About must not start any further activity from home.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
