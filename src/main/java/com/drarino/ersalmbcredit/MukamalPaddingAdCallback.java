package com.drarino.ersalmbcredit;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Adds bottom padding to the Mukamal_Budles main layout when onAdLoaded() is called.
 */
class MukamalPaddingAdCallback extends AdListener {
    final Mukamal_Budles activity;
    final LinearLayout mainLayout;

    MukamalPaddingAdCallback(Mukamal_Budles activity, LinearLayout mainLayout) {
        this.activity = activity;
        this.mainLayout = mainLayout;
    }

    /**
     * Padding is in raw pixels, not dp. The left, top and right padding are set to 0.
     */
    @Override
    public void onAdLoaded() {
        this.mainLayout.setPadding(0, 0, 0, 100);
    }
}
