package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per Bundles_type screen; its d() override calls b() on interstitialAd.
 */
class BundlesAdCallback extends com.google.android.gms.ads.b_2 {

    final com.google.android.gms.ads.h interstitialAd;
    final Bundles_type bundles;

    BundlesAdCallback(Bundles_type bundles, com.google.android.gms.ads.h interstitialAd) {
        this.bundles = bundles;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void d() {
        interstitialAd.b();
    }
}
