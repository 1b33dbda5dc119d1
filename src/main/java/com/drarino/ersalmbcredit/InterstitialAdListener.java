package com.drarino.ersalmbcredit;

/**
 * The ad instance is fixed at construction, and the callback acts on that one instance only.
 */
class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    final Home_activity home;
    final com.google.android.gms.ads.InterstitialAd ad;

    InterstitialAdListener(Home_activity home, com.google.android.gms.ads.InterstitialAd ad) {
        this.home = home;
        this.ad = ad;

    }

    @Override
    public void onAdLoaded() {
        ad.show();
    }
}
