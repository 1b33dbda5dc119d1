package com.drarino.ersalmbcredit;

/**
 * Holds the interstitial it was registered on, so that d() acts on that instance.
 */
class MukamalInterstitialCallback extends com.google.android.gms.ads.b_2 {
    final Mukamal_Budles activity;
    final com.google.android.gms.ads.h interstitial;

    MukamalInterstitialCallback(Mukamal_Budles activity, com.google.android.gms.ads.h interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void d() {
        this.interstitial.b();
    }
}
