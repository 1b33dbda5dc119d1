package com.drarino.ersalmbcredit;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Static About screen with a banner, an interstitial and a back arrow in the custom action bar.
 */
public class About extends android.support.v7.app.m {
    ImageView backArrow;
    TextView titleText;
    String screenName = "About";

    /**
     * Calligraphy has to wrap the base context here, before any view is inflated, or its fonts are
     * not applied.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        AdView adView = (AdView)findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
        com.google.android.gms.ads.h interstitial;
        // Each visit builds a new interstitial and sends its own request. The callback gets this
        // same instance.
        interstitial = new com.google.android.gms.ads.h(this);
        interstitial.a(getString(R.string.popid));

        d_2 adRequest1 = new d_2.a_2().a();
        interstitial.a(adRequest1);
        interstitial.a(new AboutAdCallback(this, interstitial));
        i().b(16);
        i().d(true);
        i().a(R.layout.customeactionbar);
        i().g();
        backArrow = (ImageView) findViewById(R.id.backarrowsingl);
        titleText = (TextView) findViewById(R.id.titlebarsingl);
        // The title is a fixed string. screenName is not used for it.
        titleText.setText("درباره");
        backArrow.setOnClickListener(new AboutCloseListener(this));
    }



}
