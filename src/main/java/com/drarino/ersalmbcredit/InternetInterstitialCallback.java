package com.drarino.ersalmbcredit;

/**
 * Holds the interstitial it was registered on, so that onAdLoaded() acts on that exact instance.
 */
class InternetInterstitialCallback extends com.google.android.gms.ads.AdListener {
    final Internet_Budles activity;
    final com.google.android.gms.ads.InterstitialAd interstitial;

    InternetInterstitialCallback(Internet_Budles activity, com.google.android.gms.ads.InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        this.interstitial.show();
    }
}
