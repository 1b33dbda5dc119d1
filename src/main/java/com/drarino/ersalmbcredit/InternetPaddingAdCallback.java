package com.drarino.ersalmbcredit;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Adds bottom padding to the Internet_Budles main layout when onAdLoaded() is called.
 */
class InternetPaddingAdCallback extends AdListener {
    final Internet_Budles activity;
    final LinearLayout mainLayout;

    InternetPaddingAdCallback(Internet_Budles activity, LinearLayout mainLayout) {
        this.activity = activity;
        this.mainLayout = mainLayout;
    }

    /**
     * Padding is in raw pixels, so the gap varies with screen density. The other three sides are
     * reset to 0.
     */
    @Override
    public void onAdLoaded() {
        this.mainLayout.setPadding(0, 0, 0, 100);
    }
}
