/*
 * Robolectric tests for the per-network services screen: which cards each network shows, and which
 * dial or SMS intent each card and its dialog produce. fromHome opens home, taps the network card
 * found by resource name, and declines the SEND_SMS request made on start. The instance helpers
 * act on the latest services activity and its latest dialog, and return the next started intent.
 */
package com.drarino.ersalmbcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Set by open and read by every instance helper; each open replaces it with a new activity.
     */
    Activity services;

    /** Home (which prepares the bundle database), then the network's card. */
    static Activity fromHome(String network) throws Exception {
        Activity home = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), Home_activity.class));
        // The card's view id is looked up by the network name, so each network string must also be
        // a view id in the home layout.
        home.findViewById(home.getResources().getIdentifier(network, "id", home.getPackageName())).performClick();
        Activity services = StartApp.open(shadowOf(home).getNextStartedActivity());
        // Its start asks for SEND_SMS; the user dismisses that request.
        assertEquals(Manifest.permission.SEND_SMS, shadowOf(services).getLastRequestedPermission().requestedPermissions[0]);
        // Answering the request also pops its intent from the started-activity queue. Later
        // getNextStartedActivity calls therefore see only intents started by the test's own taps.
        shadowOf(services).receiveResult(shadowOf(services).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        return services;
    }

    Activity open(String network) throws Exception {
        return services = fromHome(network);
    }

    static void grantCalls() {
        // Grants CALL_PHONE to the whole application, so it also holds for activities opened later
        // in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    Intent tap(int id) {
        services.findViewById(id).performClick();
        // Idling runs work the click posted to the main thread before the next intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(services).getNextStartedActivity();
    }

    static Dialog dialog() {
        // Always the most recent dialog across activities, so after a new open the old screen's
        // dialogs are no longer reached.
        return ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    Intent press(int id) {
        dialog().findViewById(id).performClick();
        return shadowOf(services).getNextStartedActivity();
    }

    static void assertDials(String number, Intent intent) {
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    static void assertSms(String address, String body, Intent intent) {
        // An SMS is checked as an ACTION_VIEW intent carrying address and sms_body extras, not as
        // a message sent directly.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getStringExtra("address"));
        assertEquals(body, intent.getStringExtra("sms_body"));
    }

    boolean shown(int id) {
        return services.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachNetworkShowsItsCardsAndTheBackArrowCloses() throws Exception {
        open("roshan");
        // roshan shows send MB, borrow MB and mukamal but no 4G card, and each open after it
        // starts a new services screen.
        assertTrue(shown(R.id.send_mb) && shown(R.id.borrow_mb) && shown(R.id.mukamal_bundle) && !shown(R.id.four_g_enable));
        open("etisalat");
        assertTrue(shown(R.id.send_mb) && !shown(R.id.borrow_mb));
        open("salam");
        assertTrue(!shown(R.id.mukamal_bundle) && shown(R.id.four_g_enable) && !shown(R.id.send_mb));
        open("mtn");
        assertEquals("شرکت مخابراتی ام تی ان", ((TextView) services.findViewById(R.id.titlebarsingl)).getText().toString());
        assertTrue(!shown(R.id.send_mb) && !shown(R.id.borrow_mb) && !shown(R.id.four_g_enable) && shown(R.id.mukamal_bundle));
        services.findViewById(R.id.backarrowsingl).performClick();
        assertTrue(services.isFinishing());
    }

    @Test
    public void balanceAndCustomerCareDialOnceCallsAreGranted() throws Exception {
        open("roshan");
        // Without CALL_PHONE, the balance tap starts the permission request with code 101 and no
        // call intent. After granting, the same tap dials.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(R.id.check_balance).getAction());
        assertEquals(101, shadowOf(services).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(services).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(services).getNextStartedActivity());
        grantCalls();
        // roshan's balance code arrives as *444%23, while customer care dials 333 with no hash.
        assertDials("*444%23", tap(R.id.check_balance));
        assertDials("333", tap(R.id.customer_care));
    }

    @Test
    public void apnDialogShowsNameAndApnAndCloses() throws Exception {
        open("mtn");
        tap(R.id.apn_setting);
        assertEquals("Name: MTN AF", ((TextView) dialog().findViewById(R.id.name)).getText().toString());
        assertEquals("APN: internet.mtn.com.af", ((TextView) dialog().findViewById(R.id.apn)).getText().toString());
        press(R.id.start);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void threeGShowsTheNoticeOrTheRequestDialogAndFourGItsDialog() throws Exception {
        for (String network : new String[]{"afghan_bisim", "mtn"}) {
            open(network);
            tap(R.id.three_g_enable);
            // The two notice networks show their Snackbar text on screen instead of a dialog,
            // which is checked through Screen.texts.
            assertTrue(Screen.texts(services).toString().contains("پیش فرض فعال میباشد"));
        }
        open("roshan");
        tap(R.id.three_g_enable);
        // roshan opens the request dialog titled 3G. Its send control addresses an SMS to 555 and
        // closes the dialog.
        assertEquals("3G", ((TextView) dialog().findViewById(R.id.dialog_title)).getText().toString());
        assertSms("555", "3G", press(R.id.send_msg));
        assertFalse(dialog().isShowing());
        open("salam");
        tap(R.id.four_g_enable);
        assertEquals("4G", ((TextView) dialog().findViewById(R.id.dialog_title)).getText().toString());
        press(R.id.close);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void addCreditDialsTheNetworksTopUpCode() throws Exception {
        grantCalls();
        open("roshan");
        tap(R.id.add_credit);
        type(R.id.credit_amount, "50");
        // The typed amount goes inside the top-up code: 50 becomes *222*50 followed by the encoded
        // hash.
        assertDials("*222*50%23", press(R.id.send_msg));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void sendCreditDialsTheNetworksTransferCode() throws Exception {
        grantCalls();
        open("mtn");
        tap(R.id.send_credit);
        type(R.id.reciever, "0770000000");
        type(R.id.credit_amount, "100");
        // For mtn the transfer code takes the amount before the receiver: 100, then 0770000000.
        assertDials("*776*2*100*0770000000%23", press(R.id.send_msg));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void borrowCreditSendsOrDialsPerNetwork() throws Exception {
        grantCalls();
        open("afghan_bisim");
        tap(R.id.borrow_credit);
        // afghan_bisim's dialog needs an amount chosen first; picking twenty sends the SMS body 20
        // to 707.
        dialog().findViewById(R.id.twenty).performClick();
        assertSms("707", "20", press(R.id.send_msg));
        open("etisalat");
        tap(R.id.borrow_credit);
        // etisalat answers with an SMS and salam with a dial, both from the same borrow card.
        assertSms("3378", "sim", press(R.id.send_msg));
        open("salam");
        tap(R.id.borrow_credit);
        assertDials("*742%23", press(R.id.send_msg));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void borrowMbSendsTheLimitRequest() throws Exception {
        open("roshan");
        tap(R.id.borrow_mb);
        assertSms("200", "L 100", press(R.id.send_msg));
        // A second tap opens a new dialog, and its close control dismisses it without sending.
        tap(R.id.borrow_mb);
        press(R.id.close);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void sendMbDialsThePickedAmountToThePhone() throws Exception {
        grantCalls();
        open("roshan");
        tap(R.id.send_mb);
        // Clicking the spinner opens its popup; clickText then finds the 250 entry by its text and
        // clicks it.
        dialog().findViewById(R.id.spin2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(popup.getContentView(), "250");
        assertEquals("250", ((TextView) dialog().findViewById(R.id.spin2)).getText().toString());
        type(R.id.phone, "0790000000");
        // roshan puts the amount before the phone number. etisalat below puts the phone first and
        // takes a typed MB amount.
        assertDials("*500*250*0790000000%23", press(R.id.send_msg));

        open("etisalat");
        tap(R.id.send_mb);
        type(R.id.phone, "0780000000");
        type(R.id.mb, "300");
        assertDials("*1010*0780000000*300%23", press(R.id.send_msg));
        assertFalse(dialog().isShowing());
    }

    /**
     * Depth-first search that clicks the first TextView whose text matches exactly and then stops;
     * returns false when nothing matches.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view.performClick();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void bundleCardsOpenBundlesTypeForTheNetworkAndCategory() throws Exception {
        open("etisalat");
        int[] cards = {R.id.internet_bundle, R.id.call_bundle, R.id.sms_bundle, R.id.mukamal_bundle};
        String[] categories = {"internet", "call", "sms", "mukamal"};
        for (int i = 0; i < cards.length; i++) {
            // Each category card starts Bundles_type with the network and category as extras, the
            // same pair BundlesTest walks through.
            Intent intent = tap(cards[i]);
            assertEquals(Bundles_type.class.getName(), intent.getComponent().getClassName());
            assertEquals("etisalat", intent.getStringExtra("network"));
            assertEquals(categories[i], intent.getStringExtra("category"));
        }
    }

    /**
     * Each dialog's send control checks its fields in order and shows a toast for the first
     * missing one, leaving the dialog open.
     */
    @Test
    public void emptyFieldsOrNoChoiceShowTheirToastAndKeepTheDialog() throws Exception {
        grantCalls();
        open("roshan");
        tap(R.id.add_credit);
        assertToastKeepsDialog("مقدار کردیت را وارید کنید");

        tap(R.id.send_credit);
        assertToastKeepsDialog("شماره گیرنده را وارد کنید");
        type(R.id.reciever, "0790000000");
        assertToastKeepsDialog("مقدار کردیت را وارد کنید");

        tap(R.id.send_mb);
        assertToastKeepsDialog("شماره گیرنده را وارد کنید");
        type(R.id.phone, "0790000000");
        assertToastKeepsDialog("مقدار ام بی را انتخاب کنید");

        open("etisalat");
        tap(R.id.send_mb);
        assertToastKeepsDialog("شماره گیرنده را وارد کنید");
        type(R.id.phone, "0780000000");
        assertToastKeepsDialog("مقدار ام بی را انتخاب کنید");

        open("afghan_bisim");
        tap(R.id.borrow_credit);
        assertToastKeepsDialog("مقدار کردیت را انتخاب کنید");
    }

    void assertToastKeepsDialog(String toast) {
        // Clears earlier toasts so the text read afterwards comes only from this press; a null
        // intent shows nothing was sent or dialed.
        ShadowToast.reset();
        assertNull(press(R.id.send_msg));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
    }
}
