package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per Services_actiivty; its onAdLoaded() override calls show() on interstitialAd.
 */
class ServicesAdCallback extends com.google.android.gms.ads.AdListener {

    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final Services_actiivty service;

    ServicesAdCallback(Services_actiivty service, com.google.android.gms.ads.InterstitialAd interstitialAd) {
        this.service = service;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
