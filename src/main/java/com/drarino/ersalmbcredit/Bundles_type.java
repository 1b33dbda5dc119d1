/*
 * Shows a set of validity-period cards for one network and bundle category passed in the launching
 * Intent. onCreate reads the two extras and hides or shows period cards through a first-match
 * chain of network/category tests. It then gives each card its own listener holding this activity
 * and sets a custom action bar whose title follows the category. The same layout serves every
 * pair, so that chain alone decides which periods the user can pick.
 */
package com.drarino.ersalmbcredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Bundles_type extends AppCompatActivity {
    String tag = "Bundles_type";
    /**
     * network and category come from the "network" and "category" extras; both must be set,
     * because the tests below call equals on them directly.
     */
    String network;
    String category;
    CardView oneHourCard;
    CardView dailyCard;
    CardView weeklyCard;
    CardView monthlyCard;
    CardView nightCard;
    ImageView backArrow;
    TextView titleText;
    CardView ninetyDayCard;
    TextView weekText;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundles_type);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        oneHourCard = (CardView) findViewById(R.id.one_hr);
        weeklyCard = (CardView) findViewById(R.id.weekly);
        monthlyCard = (CardView) findViewById(R.id.monthly);
        nightCard = (CardView) findViewById(R.id.night);
        ninetyDayCard = (CardView) findViewById(R.id.ninthy_day);
        dailyCard = (CardView) findViewById(R.id.daily);
        weekText = (TextView) findViewById(R.id.week_b);

        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        InterstitialAd interstitial;
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.popid));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        interstitial.setAdListener(new BundlesAdCallback(this, interstitial));

        Intent mintent = getIntent();
        network = mintent.getStringExtra("network");
        category = mintent.getStringExtra("category");

        // Category "msg" and the two call/internet pairs excluded in this test skip the chain and
        // only lose the night card in the else. All other pairs go through the else-if chain,
        // where only the first matching branch runs, and a pair matching none keeps every card as
        // inflated.
        if (!category.equals("msg")  && !(network.equals("roshan")  && category.equals("internet")) && !(network.equals("roshan")  && category.equals("call"))){
            if (((network.equals("salam") && (category.equals("call")))))
            {
                nightCard.setVisibility(View.GONE);
                weeklyCard.setVisibility(View.GONE);

            }
            else if (((network.equals("salam") && (category.equals("internet")))))
            {
                // This pair reuses the weekly card for a two-week offer by relabelling it; taps
                // still go to WeeklyBundleListener.
                weekText.setText("دو هفته");
                dailyCard.setVisibility(View.GONE);
            }

            else if (((category.equals("sms") && (network.equals("salam")))))
            {   weeklyCard.setVisibility(View.GONE);
                nightCard.setVisibility(View.GONE);
                dailyCard.setVisibility(View.GONE);


            }

            else if (((network.equals("etisalat") && (category.equals("internet"))))){
                // Only this branch and the internet branch further down set cards VISIBLE; every
                // other pair leaves the one-hour and ninety-day cards in whatever state the layout
                // inflates them with.
                oneHourCard.setVisibility(View.VISIBLE);
                ninetyDayCard.setVisibility(View.VISIBLE);
            }



            else if (((network.equals("etisalat") && (category.equals("sms")))) || ((network.equals("afghan_bisim") && (category.equals("sms")))))
            {
                nightCard.setVisibility(View.GONE);
            }


            else if (((network.equals("roshan") && (category.equals("mukamal")))))
            {
                nightCard.setVisibility(View.GONE);
                weeklyCard.setVisibility(View.GONE);
                monthlyCard.setVisibility(View.GONE);
            }



            else if (((network.equals("roshan") && (category.equals("sms")))))
            {
                nightCard.setVisibility(View.GONE);
            }


            else if (((network.equals("afghan_bisim") && (category.equals("mukamal")))) || ((network.equals("etisalat") && (category.equals("mukamal")))))
            {
                nightCard.setVisibility(View.GONE);
                weeklyCard.setVisibility(View.GONE);
            }

            else if (((network.equals("mtn") && (category.equals("sms")))) || ((network.equals("mtn") && (category.equals("call")))))
            {
                nightCard.setVisibility(View.GONE);
            }


            else if (((network.equals("mtn") && (category.equals("internet")))))
            {
                oneHourCard.setVisibility(View.VISIBLE);
            }



            else if (((network.equals("mtn") && (category.equals("mukamal")))))
            {  nightCard.setVisibility(View.GONE);
                weeklyCard.setVisibility(View.GONE);
                dailyCard.setVisibility(View.GONE);
            }
        } else {
            nightCard.setVisibility(View.GONE);
        }





        // Listeners are attached to all six cards, including hidden ones; a GONE card cannot be
        // tapped, so hiding it is enough to remove that period.
        oneHourCard.setOnClickListener(new HourlyBundleListener(this));
        dailyCard.setOnClickListener(new DailyBundleListener(this));
        weeklyCard.setOnClickListener(new WeeklyBundleListener(this));
        monthlyCard.setOnClickListener(new MonthlyBundleListener(this));
        nightCard.setOnClickListener(new NightBundleListener(this));
        ninetyDayCard.setOnClickListener(new NineDayBundleListener(this));





        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        getSupportActionBar().getCustomView();
        backArrow = (ImageView) findViewById(R.id.backarrowsingl);
        titleText = (TextView) findViewById(R.id.titlebarsingl);

        // A category outside these four, such as "msg", leaves whatever title the custom layout
        // already shows.
        if (category.equals("internet")){
            titleText.setText("بسته های انترنت");
        } else if (category.equals("call")){
            titleText.setText("بسته های تماس");
        } else if (category.equals("sms")){
            titleText.setText("بسته های پیام");
        } else if (category.equals("mukamal")){
            titleText.setText("بسته های مکمل");
        }
        backArrow.setOnClickListener(new BundlesCloseListener(this));

    }



}
