package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad listener kept per Bundles_type screen; its onAdLoaded() override calls show() on interstitialAd.
 */
class BundlesAdCallback extends AdListener {

    final InterstitialAd interstitialAd;
    final Bundles_type bundles;

    BundlesAdCallback(Bundles_type bundles, InterstitialAd interstitialAd) {
        this.bundles = bundles;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
