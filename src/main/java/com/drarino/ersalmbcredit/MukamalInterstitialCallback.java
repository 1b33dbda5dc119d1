package com.drarino.ersalmbcredit;

/**
 * Holds the interstitial it was registered on, so that onAdLoaded() acts on that instance.
 */
class MukamalInterstitialCallback extends com.google.android.gms.ads.AdListener {
    final Mukamal_Budles activity;
    final com.google.android.gms.ads.InterstitialAd interstitial;

    MukamalInterstitialCallback(Mukamal_Budles activity, com.google.android.gms.ads.InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        this.interstitial.show();
    }
}
