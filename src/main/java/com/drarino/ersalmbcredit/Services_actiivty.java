/*
 * Hosts a grid of mobile-carrier service cards. onCreate reads which carrier extra the launching
 * intent carries, fills the shared code and label fields for that carrier, sets the title and some
 * card visibilities, and only then attaches one listener object per card, each given this
 * activity. The public show*Dialog, callNumber and sendSms methods are the entry points those
 * objects can call back into; the shown SendSmsClickListener, for one, calls sendSms. Banner and
 * interstitial ads are requested in onCreate, and fonts are applied through the Calligraphy
 * wrapper in attachBaseContext.
 */
package com.drarino.ersalmbcredit;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapDropDown;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Services_actiivty extends AppCompatActivity {

    /**
     * Held as fields so onCreate can adjust the visibility of individual cards per carrier and
     * attach a click listener to each one.
     */
    CardView internetBundleCard ,callBundleCard , smsBundleCard ,mukamalBundleCard , sendCreditCard , addCreditCard
             , borrowCreditCard
             , checkBalanceCard , apnSettingCard, threeGEnableCard , customerCareCard , sendMbCard
             , borrowMbCard
             , fourGEnableCard;

    ImageView backArrowImage;
    TextView titleText;

    //source variables
    String roshanSource,etisalatSource,mtnSource,afghanBisimSource,salamSource,insTelecomSource;


    //specific data variables
    String carrierName = null , creditCode = null , balanceCode = null  , networkType = null , transferCode = null , networkGeneration = null
            , displayName = null , apnValue = null , ussdCode = null ,ussdBalanceCode = null
            , secondaryCode = null
            , tertiaryCode = null
            , lookupCode = null
            , selectedAmount = null , reserved3 = null, limitText = null , amountLimit = null , reserved4 = null ;

    boolean amountPicked = false;
    String tag = "Services_activity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise return null because
        // no layout has been inflated yet.
        setContentView(R.layout.activity_services_actiivty);

        //request permissions
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);


        //initializing the views


        internetBundleCard = (CardView)findViewById(R.id.internet_bundle);


        callBundleCard = (CardView)findViewById(R.id.call_bundle);
        smsBundleCard = (CardView)findViewById(R.id.sms_bundle);
        mukamalBundleCard = (CardView)findViewById(R.id.mukamal_bundle);
        sendCreditCard = (CardView)findViewById(R.id.send_credit);
        addCreditCard = (CardView)findViewById(R.id.add_credit);
        borrowCreditCard = (CardView)findViewById(R.id.borrow_credit);
        checkBalanceCard = (CardView)findViewById(R.id.check_balance);
        apnSettingCard = (CardView)findViewById(R.id.apn_setting);
        threeGEnableCard = (CardView)findViewById(R.id.three_g_enable);
        customerCareCard = (CardView)findViewById(R.id.customer_care);
        fourGEnableCard = (CardView)findViewById(R.id.four_g_enable);
        sendMbCard = (CardView)findViewById(R.id.send_mb);
        borrowMbCard = (CardView)findViewById(R.id.borrow_mb);


        //using a toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what lets the getSupportActionBar
        // calls further down return a bar to configure.
        setSupportActionBar(toolbar);


        //setting BANNER ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner request is sent right away; AdPaddingListener adds 100 pixels of bottom
        // padding to the main layout once an ad loads, so the content is not covered by the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        LinearLayout main = (LinearLayout)findViewById(R.id.mainlayout);
        mAdView.setAdListener( new AdPaddingListener(this, main));



        //setting the pop ad

        final InterstitialAd popAd = new InterstitialAd(this);
        // The interstitial uses the ad unit id from the popid string resource and starts loading
        // immediately; its callback object receives both this activity and the ad.
        popAd.setAdUnitId(getString(R.string.popid));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        popAd.loadAd(adRequest2);


        popAd.setAdListener(new ServicesAdCallback(this, popAd));




        //setting the sources
        Intent intent = getIntent();
        // Each extra is null unless the launching intent set it; the if-else chain below checks
        // them in the fixed order roshan, etisalat, mtn, afghan_bisim, salam, insta_telecome, so
        // only the first non-null one is used.
        roshanSource = intent.getStringExtra("roshan");
        etisalatSource = intent.getStringExtra("etisalat");
        mtnSource = intent.getStringExtra("mtn");
        afghanBisimSource = intent.getStringExtra("afghan_bisim");
        salamSource = intent.getStringExtra("salam");
        insTelecomSource = intent.getStringExtra("insta_telecome");




        //setting the custom action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom layout replaces the default title, and the back arrow and title views are
        // then found through the activity because the custom view is part of its window.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        getSupportActionBar().getCustomView();
        backArrowImage = (ImageView)findViewById(R.id.backarrowsingl);
        titleText = (TextView)findViewById(R.id.titlebarsingl);

        backArrowImage.setOnClickListener(new FinishClickListener( this));


        //setting up the source and card view visibilities

        if (roshanSource != null){
            // Roshan is the only carrier that makes both the send-MB and borrow-MB cards visible
            // and sets limitText and amountLimit; every other field not assigned in a branch keeps
            // its initial null.
            carrierName = roshanSource;
            titleText.setText("شرکت مخابراتی روشن");

            sendMbCard.setVisibility(View.VISIBLE);
            borrowMbCard.setVisibility(View.VISIBLE);
            creditCode = "333";
            networkType = "3G";
            balanceCode = "555";
            displayName = "roshan";
            apnValue = "roshan";
            // Uri.encode turns "#" into "%23", so ussdCode becomes "*444%23"; a raw "#" would be
            // read as the start of a URI fragment when the code is later placed in a tel: URI.
            ussdCode = "*444" + Uri.encode("#");
            ussdBalanceCode = "*122" + Uri.encode("#");

            limitText = "L 100";
            amountLimit  = "200";




        }else{
            // Etisalat uses SMS rather than a balance USSD code. CreditRequestSendListener sends
            // secondaryCode as the body to lookupCode, which here equals balanceCode ("3378").
            if (etisalatSource != null){
                carrierName = etisalatSource;
                titleText.setText("شرکت مخابراتی اتصالات");
                creditCode = "888";
                sendMbCard.setVisibility(View.VISIBLE);
                networkType = "3G";
                lookupCode = "3378";
                balanceCode = "3378";
                displayName = "etisalat";
                apnValue = "internet";
                ussdCode = "*123" + Uri.encode("#");
                secondaryCode = "sim";
            }else{
                if (mtnSource != null){
                    // MTN sets no networkType, balanceCode or lookupCode, so they stay null for
                    // this carrier.
                    carrierName = mtnSource;
                    titleText.setText("شرکت مخابراتی ام تی ان");
                    creditCode = "779";
                    displayName = "MTN AF";
                    apnValue = "internet.mtn.com.af";
                    ussdCode = "*789" + Uri.encode("#");
                    ussdBalanceCode = "*404" + Uri.encode("#");
                }else{
                    if (afghanBisimSource != null){
                        // Afghan Bisim leaves networkType and balanceCode null but fills
                        // secondaryCode, tertiaryCode and lookupCode.
                        carrierName = afghanBisimSource;
                        titleText.setText("شرکت مخابراتی افغان بیسیم");
                        creditCode = "152";
                        displayName = "AWCC";
                        apnValue = "internet";
                        ussdCode = "*123" + Uri.encode("#");
                        secondaryCode = "10";
                        tertiaryCode = "20";
                        lookupCode = "707";
                    }else{
                        if (salamSource != null){
                            // Salam is the only branch that sets networkGeneration, and it also
                            // changes card visibility: the mukamal card is hidden and the 4G card
                            // is shown.
                            carrierName = salamSource;
                            titleText.setText("شرکت مخابراتی سلام");
                            creditCode = "744";
                            networkType = "DATA";
                            balanceCode = "740";
                            networkGeneration = "4g";
                            displayName = "salam";
                            apnValue = "salam";
                            ussdCode = "*788" + Uri.encode("#");
                            ussdBalanceCode = "*742" + Uri.encode("#");

                            // GONE, unlike INVISIBLE, removes the card from layout, so the
                            // remaining cards close the gap.
                            mukamalBundleCard.setVisibility(View.GONE);
                            fourGEnableCard.setVisibility(View.VISIBLE);

                        }else{
                            if (insTelecomSource != null){
                                // For this carrier only the name and title are set, so every code
                                // field stays null; the same holds when no carrier extra is
                                // present at all, in which case the title is not set either.
                                carrierName = insTelecomSource;
                                titleText.setText("شرکت مخابراتی انستاتلکام");


                            }
                        }
                    }
                }
            }
        }



        //click actions
        apnSettingCard.setOnClickListener( new ApnClickListener(this));




        // Each card listener receives only this activity, so the carrier fields filled above are
        // reachable through it whenever a card is tapped.
        customerCareCard.setOnClickListener( new CustomerCareClickListener(this));


        threeGEnableCard.setOnClickListener( new ThreeGClickListener(this));


        fourGEnableCard.setOnClickListener( new FourGClickListener(this));


        checkBalanceCard.setOnClickListener( new CheckBalanceClickListener(this));


        borrowCreditCard.setOnClickListener( new BorrowCreditClickListener(this));

        addCreditCard.setOnClickListener( new AddCreditClickListener(this));


        sendCreditCard.setOnClickListener( new SendCreditClickListener(this));



        borrowMbCard.setOnClickListener( new BorrowMbClickListener(this));


        sendMbCard.setOnClickListener( new SendMbClickListener(this));



        mukamalBundleCard.setOnClickListener( new MukamalCategoryListener(this));




        callBundleCard.setOnClickListener( new CallCategoryListener(this));




        smsBundleCard.setOnClickListener( new SmsCategoryListener(this));


        internetBundleCard.setOnClickListener( new InternetCategoryListener(this));




    }

    /**
     * Shows a confirmation dialog for enabling 3G or 4G. The generation argument must not be null,
     * because equals is called on it; a value other than "3g" or "4g" leaves the title and message
     * as the layout defines them. Confirming passes number and message on to sendSms.
     */
    public void showRequestDialog(final String message, final String number , final String generation){

        // A new Dialog is built on every call, so nothing is shared between dialogs and each click
        // wires fresh listeners.
        Dialog dialog = new Dialog(this);
        // Android requires window features to be requested before the content view is set, so this
        // line must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_msg_alert);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        TextView dialogTitle  = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialogMsg = (TextView) dialog.findViewById(R.id.dialog_msg);

        if (generation.equals("3g")){
            dialogMsg.setText("فعال سازی خدمات 3G؟");

            dialogTitle.setText("3G");
        }
        else if (generation.equals("4g")){
            dialogMsg.setText("فعال سازی خدمات 4G؟");
            dialogTitle.setText("4G");

        }

        closeBtn.setOnClickListener( new SendMsgCloseListener(this, dialog));

        // The number and message are captured by the listener now, so later changes to this
        // activity's fields do not affect a dialog that is already open.
        sendSmsBtn.setOnClickListener( new SendSmsClickListener(this, number, message, dialog));
        dialog.show();


    }
    @Override
    protected void attachBaseContext(Context base){
        // The context is wrapped here, before any layout is inflated, so that Calligraphy can
        // apply its fonts to every view this activity creates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    /**
     * Builds the add-credit dialog around an amount field; the field and the dialog are both
     * handed to CreditDialListener, which receives them when the send button is clicked.
     */
    public void showAddCreditDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_credit_dialog);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        final BootstrapEditText mCreditAmountWrapper = (BootstrapEditText)dialog.findViewById(R.id.credit_amount);



        closeBtn.setOnClickListener( new CloseDialogListener(this, dialog));

        sendSmsBtn.setOnClickListener( new CreditDialListener(this, mCreditAmountWrapper, dialog));
        dialog.show();



    }


    /**
     * Shows the carrier's APN name and value as read from displayName and apnValue; with no
     * carrier matched both are null and the text shows as "Name: null", because concatenation
     * converts null to that word.
     */
    public void showApnDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.apn_dialog);
        BootstrapButton startAction = (BootstrapButton)dialog.findViewById(R.id.start);

        TextView name = (TextView)dialog.findViewById(R.id.name);
        TextView apn = (TextView)dialog.findViewById(R.id.apn);

        name.setText("Name: " + displayName);
        apn.setText("APN: " + apnValue);


        startAction.setOnClickListener( new ApnDialogCloseListener(this, dialog));


        dialog.show();


    }

    /**
     * Builds the borrow-credit dialog from the borrow_credit_afghan_bisim layout and passes both
     * radio buttons to RadioChoiceListener, which receives them along with the dialog when the
     * send button is clicked.
     */
    public void showBorrowCreditDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.borrow_credit_afghan_bisim);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        RadioButton tenRadioButton = (RadioButton)dialog.findViewById(R.id.ten);
        RadioButton twentyRadioButton = (RadioButton)dialog.findViewById(R.id.twenty);



        closeBtn.setOnClickListener( new BorrowCreditCloseListener(this, dialog));

        sendSmsBtn.setOnClickListener( new RadioChoiceListener(this, tenRadioButton, dialog, twentyRadioButton));
        dialog.show();


    }

    /**
     * Reuses the send_msg_alert layout from showRequestDialog, replacing its title, message and
     * button text, and wires credit-request listeners instead of the SMS ones.
     */
    public void showCreditRequestDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_msg_alert);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        TextView dialogTitle  = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialogMsg = (TextView) dialog.findViewById(R.id.dialog_msg);


        dialogTitle.setText("قرضه کردیت");
        dialogMsg.setText("درخواست قرضه کردیت؟");
        sendSmsBtn.setText("درخواست ");


        closeBtn.setOnClickListener( new CreditRequestCloseListener(this, dialog));

        sendSmsBtn.setOnClickListener( new CreditRequestSendListener(this, dialog));
        dialog.show();


    }


    /**
     * Also reuses send_msg_alert with borrow-MB texts, so this dialog matches the credit-request
     * dialog in layout and differs only in its text and listeners.
     */
    public void showBorrowMbDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_msg_alert);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        TextView dialogTitle  = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView dialogMsg = (TextView) dialog.findViewById(R.id.dialog_msg);


        dialogTitle.setText("قرضه ام بی");
        dialogMsg.setText("درخواست قرضه ام بی؟");
        sendSmsBtn.setText("درخواست");



        closeBtn.setOnClickListener( new CancelDialogListener(this, dialog));

        sendSmsBtn.setOnClickListener( new SendDialogListener(this, dialog));
        dialog.show();


    }

    /**
     * Collects a receiver and an amount in two edit fields; both field references, not their
     * current text, are passed to NetworkTransferDialListener so their content is read at click
     * time.
     */
    public void showSendCreditMbDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_credit_mb_dialog);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        BootstrapEditText creditAmount = (BootstrapEditText)dialog.findViewById(R.id.credit_amount);
        BootstrapEditText reciever = (BootstrapEditText)dialog.findViewById(R.id.reciever);



        closeBtn.setOnClickListener( new DismissDialogListener(this, dialog));

        sendSmsBtn.setOnClickListener( new NetworkTransferDialListener(this, reciever, creditAmount, dialog));
        dialog.show();


    }



    /**
     * Combines a dropdown for choosing the MB package with a phone field; the dropdown gets its
     * own item listener, and the send button gets PlanDialListener with the phone field and the
     * dialog.
     */
    public void showSendMbDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_mb_dialog);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        final BootstrapDropDown mbSelect = (BootstrapDropDown)dialog.findViewById(R.id.spin2);
        final BootstrapEditText phoneWrapper = (BootstrapEditText)dialog.findViewById(R.id.phone);


        // The dropdown listener is given the dropdown itself together with this activity, so a
        // choice made here can be stored on the activity before send is pressed.
        mbSelect.setOnDropDownItemClickListener(new DropdownSelectListener(this, mbSelect));



        closeBtn.setOnClickListener( new SendMbDialogCloseListener(this, dialog));

        sendSmsBtn.setOnClickListener( new PlanDialListener(this, phoneWrapper, dialog));
        dialog.show();


    }


    /**
     * Etisalat variant of the send-MB dialog that uses a typed MB amount field instead of a
     * dropdown; both fields go to ChargeTransferDialListener.
     */
    public void showSendMbEtisalatDialog(){

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.send_mb_dialog_etisalat);
        BootstrapButton sendSmsBtn = (BootstrapButton)dialog.findViewById(R.id.send_msg);
        BootstrapButton closeBtn = (BootstrapButton)dialog.findViewById(R.id.close);
        final BootstrapEditText mbWrapper = (BootstrapEditText)dialog.findViewById(R.id.mb);
        final BootstrapEditText phoneWrapper = (BootstrapEditText)dialog.findViewById(R.id.phone);





        closeBtn.setOnClickListener( new HideDialogListener(this, dialog));

        sendSmsBtn.setOnClickListener( new ChargeTransferDialListener(this, phoneWrapper, mbWrapper, dialog));
        dialog.show();


    }



    /**
     * Places a direct phone call to num using ACTION_CALL. Any exception from the permission check
     * or the launch is caught and shown as a short toast instead of ending the activity.
     */
    public void callNumber(String num) {


        try{
            // LOLLIPOP_MR1 is API 22, so this branch covers API 23 and newer, where CALL_PHONE has
            // to be granted at runtime rather than at install time.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                if((ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)) != PackageManager.PERMISSION_GRANTED){
                    //Requesting the CALL_PHONE permission via a dialogbox
                    ActivityCompat.requestPermissions(this , new String[]{Manifest.permission.CALL_PHONE}, 101);
                    // When permission is missing the method asks for it with request code 101 and
                    // returns without dialing; nothing here redials after the grant, so a call
                    // happens only when this method runs again with the permission held.
                    return;

                }

               Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + num));
                startActivity(callIntent);





            }else{
                // Below API 23 a permission declared in the manifest is already granted at
                // install, so the intent is launched directly.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + num));
                startActivity(callIntent);

            }


        }catch(Exception ex){

            ex.printStackTrace();
            // Prefixing an empty string makes a null exception message show as the text "null"
            // instead of failing inside makeText.
            Toast.makeText(this, ""+ ex.getMessage(), Toast.LENGTH_SHORT).show();


        }


    }



    /**
     * Opens the device's messaging app with the recipient and body filled in using ACTION_VIEW, so
     * the user still sends the message; it is not sent silently.
     */
    public void sendSms(String number , String msg){
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // The MIME type vnd.android-dir/mms-sms, together with the address and sms_body extras, is
        // what SMS apps read to prefill a new message.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("address"  , number);
        smsIntent.putExtra("sms_body"  , msg);
        // NEW_TASK starts the messaging app in its own task rather than stacking it on top of this
        // activity.
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(smsIntent);
    }




}
