package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial it was registered on, so that onAdLoaded() acts on that instance.
 */
class MukamalInterstitialCallback extends AdListener {
    final Mukamal_Budles activity;
    final InterstitialAd interstitial;

    MukamalInterstitialCallback(Mukamal_Budles activity, InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        this.interstitial.show();
    }
}
