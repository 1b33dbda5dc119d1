package com.drarino.ersalmbcredit;

/**
 * Holds the interstitial it was registered on, so that d() acts on that exact instance.
 */
class InternetInterstitialCallback extends com.google.android.gms.ads.b_2 {
    final Internet_Budles activity;
    final com.google.android.gms.ads.h interstitial;

    InternetInterstitialCallback(Internet_Budles activity, com.google.android.gms.ads.h interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void d() {
        this.interstitial.b();
    }
}
