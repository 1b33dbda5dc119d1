package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad listener kept per Services_actiivty; its onAdLoaded() override calls show() on interstitialAd.
 */
class ServicesAdCallback extends AdListener {

    final InterstitialAd interstitialAd;
    final Services_actiivty service;

    ServicesAdCallback(Services_actiivty service, InterstitialAd interstitialAd) {
        this.service = service;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
