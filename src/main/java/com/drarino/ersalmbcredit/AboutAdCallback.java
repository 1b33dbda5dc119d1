package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per About screen; its d() override calls b() on interstitialAd.
 */
class AboutAdCallback extends com.google.android.gms.ads.b_2 {

    final com.google.android.gms.ads.h interstitialAd;
    final About about;

    AboutAdCallback(About about, com.google.android.gms.ads.h interstitialAd) {
        this.about = about;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void d() {
        interstitialAd.b();
    }

}
