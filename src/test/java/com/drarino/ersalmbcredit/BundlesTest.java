/*
 * Robolectric tests that walk from the home screen through a network's services, a category card
 * and a duration card to the offer list. They then press the row buttons and check the call or SMS
 * intent each one produces. The follow helper clicks a view and opens whatever activity the click
 * queued. The list helper does the whole walk, and press clicks one row button after clearing
 * earlier toasts.
 */
package com.drarino.ersalmbcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A tall phone, so that both rows of a two-offer list are on screen.
@Config(qualifiers = "h1000dp")
public class BundlesTest {
    /**
     * CARDS and TYPES are parallel: the card at index i carries the type string at the same index.
     * shownTypes and the indexOf lookups rely on this, so reordering one array without the other
     * breaks the mapping.
     */
    static final int[] CARDS = {R.id.one_hr, R.id.daily, R.id.weekly, R.id.monthly, R.id.night, R.id.ninthy_day};
    static final String[] TYPES = {"hourly", "daily", "weekly", "monthly", "night", "ninthyday"};

    /** Taps the view and opens the activity the tap starts. */
    static Activity follow(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // StartApp.open receives the intent the click recorded, so the returned activity is the
        // one the tap launched, with that intent's extras.
        return StartApp.open(shadowOf(from).getNextStartedActivity());
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titlebarsingl)).getText().toString();
    }

    /**
     * Returns the duration types whose cards are visible, in CARDS order, so the result can be
     * joined and compared with the expected space-separated strings.
     */
    static List<String> shownTypes(Activity bundles) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < CARDS.length; i++)
            if (bundles.findViewById(CARDS[i]).getVisibility() == View.VISIBLE) shown.add(TYPES[i]);
        return shown;
    }

    @Test
    public void everyShownDurationCardOpensAListOfOffers() throws Exception {
        // Each row holds a network, a category, and the duration cards expected to be visible in
        // CARDS order. For example, etisalat internet shows all six cards while salam sms shows
        // only monthly, and salam has no mukamal row.
        Object[][] expected = {
                {"roshan", "internet", "daily weekly monthly"}, {"roshan", "call", "daily weekly monthly"},
                {"roshan", "sms", "daily weekly monthly"}, {"roshan", "mukamal", "daily"},
                {"etisalat", "internet", "hourly daily weekly monthly night ninthyday"},
                {"etisalat", "call", "daily weekly monthly night"}, {"etisalat", "sms", "daily weekly monthly"},
                {"etisalat", "mukamal", "daily monthly"},
                {"mtn", "internet", "hourly daily weekly monthly night"}, {"mtn", "call", "daily weekly monthly"},
                {"mtn", "sms", "daily weekly monthly"}, {"mtn", "mukamal", "monthly"},
                {"afghan_bisim", "internet", "daily weekly monthly night"},
                {"afghan_bisim", "call", "daily weekly monthly night"}, {"afghan_bisim", "sms", "daily weekly monthly"},
                {"afghan_bisim", "mukamal", "daily monthly"},
                {"salam", "internet", "weekly monthly night"}, {"salam", "call", "daily monthly"}, {"salam", "sms", "monthly"}};
        // categoryCards and categories are parallel arrays, and categoryTitles holds the expected
        // title bar text for the same index.
        int[] categoryCards = {R.id.internet_bundle, R.id.call_bundle, R.id.sms_bundle, R.id.mukamal_bundle};
        List<String> categories = Arrays.asList("internet", "call", "sms", "mukamal");
        List<String> categoryTitles = Arrays.asList("بسته های انترنت", "بسته های تماس", "بسته های پیام", "بسته های مکمل");
        for (Object[] row : expected) {
            String network = (String) row[0], category = (String) row[1];
            // A new home and services screen is opened for each row, so nothing carries over from
            // one network's walk to the next.
            Activity services = ServicesTest.fromHome(network);
            Activity bundles = follow(services, categoryCards[categories.indexOf(category)]);
            assertEquals(categoryTitles.get(categories.indexOf(category)), title(bundles));
            List<String> shown = shownTypes(bundles);
            assertEquals(network + " " + category, row[2], String.join(" ", shown));
            for (String type : shown) {
                Activity list = follow(bundles, CARDS[Arrays.asList(TYPES).indexOf(type)]);
                boolean mukamal = category.equals("mukamal");
                // Only the mukamal category opens Mukamal_Budles; every other category shares
                // Internet_Budles.
                assertEquals(mukamal ? Mukamal_Budles.class : Internet_Budles.class, list.getClass());
                assertEquals(type, list.getIntent().getStringExtra("type"));
                assertEquals(network, list.getIntent().getStringExtra("network"));
                assertEquals(category, list.getIntent().getStringExtra("category"));
                // A count above zero shows the offer query returned at least one row for every
                // visible card.
                assertTrue(network + " " + category + " " + type, ((ListView) list.findViewById(R.id.listview)).getCount() > 0);
            }
        }
        // salam's internet screen shows its own text on the week_b card, and its back arrow
        // finishes the activity.
        Activity salamInternet = follow(ServicesTest.fromHome("salam"), R.id.internet_bundle);
        assertEquals("دو هفته", ((TextView) salamInternet.findViewById(R.id.week_b)).getText().toString());
        salamInternet.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(salamInternet.isFinishing());
    }

    /**
     * Grants CALL_PHONE on the application before the walk, then follows the category card and the
     * duration card from a new services screen.
     */
    static Activity list(String network, int categoryCard, int durationCard) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        return follow(follow(ServicesTest.fromHome(network), categoryCard), durationCard);
    }

    static View row(Activity list, int position) {
        // getChildAt counts laid-out child views from the first visible row. That equals the
        // adapter position only while the list is scrolled to its top.
        return ((ListView) list.findViewById(R.id.listview)).getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Resets ShadowToast before the click so that a toast read afterwards came from this press.
     * Returns the next started intent, or null when the button started nothing.
     */
    static Intent press(Activity list, int position, int button) {
        ShadowToast.reset();
        row(list, position).findViewById(button).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void internetListShowsTheOffersAndTheirButtonsDialOrSend() throws Exception {
        // roshan's internet daily list has two offers. Row 0 acts by USSD dial and row 1 by SMS to
        // 3030, which covers both branches of each row listener.
        Activity list = list("roshan", R.id.internet_bundle, R.id.daily);
        assertEquals("بسته های روزانه", title(list));
        assertEquals(2, ((ListView) list.findViewById(R.id.listview)).getCount());
        View first = row(list, 0);
        assertEquals("roshan انترنت روزانه", text(first, R.id.title_text));
        assertEquals("250 MB", text(first, R.id.enable_text));
        assertEquals("20 افغانی", text(first, R.id.price_text));
        // The enable listener appends an encoded hash to the call code, so the code *300*1 arrives
        // as *300*1%23 in the tel data.
        ServicesTest.assertDials("*300*1%23", press(list, 0, R.id.enable_btn));
        ServicesTest.assertDials("*300*1*0%23", press(list, 0, R.id.disable_btn));
        ServicesTest.assertDials("*300*9%23", press(list, 0, R.id.checkbalance_btn));
        ServicesTest.assertSms("3030", "ON2", press(list, 1, R.id.enable_btn));
        ServicesTest.assertSms("3030", "OFF2", press(list, 1, R.id.disable_btn));
        ServicesTest.assertSms("3030", "BAL", press(list, 1, R.id.checkbalance_btn));
        list.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(list.isFinishing());

        // afghan_bisim's table also holds mtn's offers; its weekly list shows its own alone.
        assertEquals(1, ((ListView) list("afghan_bisim", R.id.internet_bundle, R.id.weekly).findViewById(R.id.listview)).getCount());
    }

    @Test
    public void mukamalListShowsTheCombinedBundlesAndTheirButtonsDialOrSend() throws Exception {
        // Same shape as the internet list: roshan's mukamal daily list has one dialing row and one
        // SMS row.
        Activity list = list("roshan", R.id.mukamal_bundle, R.id.daily);
        assertEquals(Mukamal_Budles.class, list.getClass());
        assertEquals("بسته های روزانه", title(list));
        assertEquals(2, ((ListView) list.findViewById(R.id.listview)).getCount());
        assertEquals("250 MB 25 دقیقه 25 پیام روزانه", text(row(list, 0), R.id.title_text));
        assertEquals("40 افغانی", text(row(list, 0), R.id.price_text));
        ServicesTest.assertDials("*300*81%23", press(list, 0, R.id.enable_btn));
        ServicesTest.assertDials("*300*81*0%23", press(list, 0, R.id.disable_btn));
        ServicesTest.assertDials("*300*9%23", press(list, 0, R.id.checkbalance_btn));
        ServicesTest.assertSms("3030", "M2", press(list, 1, R.id.enable_btn));
        ServicesTest.assertSms("3030", "MOFF2", press(list, 1, R.id.disable_btn));
        ServicesTest.assertSms("3030", "BAL", press(list, 1, R.id.checkbalance_btn));
        list.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Each block presses buttons in a newly opened list, and press clears toasts, so a result left
     * from one check cannot satisfy the next.
     */
    @Test
    public void rowButtonsFollowTheirOwnRow() throws Exception {
        // "not": a toast, no call.
        Activity list = list("roshan", R.id.internet_bundle, R.id.monthly);
        // A null intent proves nothing was dialed or sent; the toast text then shows which
        // listener branch ran.
        assertNull(press(list, 0, R.id.checkbalance_btn));
        assertEquals("قابل اجرا نمیباشد", ShadowToast.getTextOfLatestToast());
        assertNull(press(list, 0, R.id.disable_btn));
        assertEquals("این بسته بصورت خودکار غیر فعال میشود", ShadowToast.getTextOfLatestToast());
        list = list("etisalat", R.id.mukamal_bundle, R.id.monthly);
        assertNull(press(list, 0, R.id.checkbalance_btn));
        assertEquals("قابل اجرا نمیباشد", ShadowToast.getTextOfLatestToast());
        assertNull(press(list, 0, R.id.disable_btn));
        assertEquals("این بسته بصورت خودکار غیر فعال میشود", ShadowToast.getTextOfLatestToast());

        // etisalat and mtn send the balance check to check_to, the others to "to".
        ServicesTest.assertSms("40409", "BAL", press(list("etisalat", R.id.internet_bundle, R.id.daily), 0, R.id.checkbalance_btn));
        ServicesTest.assertSms("50509", "BAL", press(list("mtn", R.id.internet_bundle, R.id.daily), 0, R.id.checkbalance_btn));
        ServicesTest.assertSms("40409", "BAL", press(list("etisalat", R.id.mukamal_bundle, R.id.daily), 0, R.id.checkbalance_btn));

        // Each row dials its own code, whichever row was bound last.
        list = list("salam", R.id.internet_bundle, R.id.monthly);
        // Row 1 is pressed before row 0, so a code cached from the last bound row would make one
        // of the two dials wrong.
        ServicesTest.assertDials("*700*33%23", press(list, 1, R.id.enable_btn));
        ServicesTest.assertDials("*700*32%23", press(list, 0, R.id.enable_btn));
    }

    /**
     * The offers live in a table named roshan, keyed by network and category columns. This call
     * removes only salam's sms offers, so the list query later finds no rows.
     */
    @Test
    public void aQueryWithNoRowsShowsCountLow() throws Exception {
        Activity bundles = follow(ServicesTest.fromHome("salam"), R.id.sms_bundle);
        new DatabaseHelper(bundles).getWritableDatabase().delete("roshan", "network = ? and category = ?", new String[]{"salam", "sms"});
        // Only monthly is visible for salam sms, so this is the card whose query now returns
        // nothing. The screen shows the count low toast and never sets an adapter.
        Activity list = follow(bundles, R.id.monthly);
        assertEquals("count low", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) list.findViewById(R.id.listview)).getAdapter());
    }
}
