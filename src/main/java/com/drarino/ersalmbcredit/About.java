/*
 * Shows a static about screen. The base context is wrapped for Calligraphy fonts, and onCreate
 * then inflates the layout, loads a banner ad and an interstitial whose load callback goes to
 * AboutAdCallback. It also replaces the action bar content with a custom view whose title is set
 * in code and whose back arrow is wired to AboutCloseListener.
 */
package com.drarino.ersalmbcredit;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class About extends AppCompatActivity {
    ImageView backArrow;
    TextView titleText;
    String screenName = "About";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping has to happen here, before onCreate inflates any view, so that the font
        // handling covers the whole layout.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        InterstitialAd interstitial;
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.popid));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        interstitial.setAdListener(new AboutAdCallback(this, interstitial));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The back arrow and title views are looked up only after this custom view is attached to
        // the action bar.
        getSupportActionBar().setCustomView(R.layout.customeactionbar);
        getSupportActionBar().getCustomView();
        backArrow = (ImageView) findViewById(R.id.backarrowsingl);
        titleText = (TextView) findViewById(R.id.titlebarsingl);
        titleText.setText("درباره");
        backArrow.setOnClickListener(new AboutCloseListener(this));
    }



}
