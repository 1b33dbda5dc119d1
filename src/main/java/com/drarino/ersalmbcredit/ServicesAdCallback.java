package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per Services_actiivty; its d() override calls b() on interstitialAd.
 */
class ServicesAdCallback extends com.google.android.gms.ads.b_2 {

    final com.google.android.gms.ads.h interstitialAd;
    final Services_actiivty service;

    ServicesAdCallback(Services_actiivty service, com.google.android.gms.ads.h interstitialAd) {
        this.service = service;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void d() {
        interstitialAd.b();
    }
}
