package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per Bundles_type screen; its onAdLoaded() override calls show() on interstitialAd.
 */
class BundlesAdCallback extends com.google.android.gms.ads.AdListener {

    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final Bundles_type bundles;

    BundlesAdCallback(Bundles_type bundles, com.google.android.gms.ads.InterstitialAd interstitialAd) {
        this.bundles = bundles;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
