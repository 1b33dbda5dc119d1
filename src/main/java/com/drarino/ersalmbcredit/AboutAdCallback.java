package com.drarino.ersalmbcredit;

/**
 * Ad listener kept per About screen; its onAdLoaded() override calls show() on interstitialAd.
 */
class AboutAdCallback extends com.google.android.gms.ads.AdListener {

    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final About about;

    AboutAdCallback(About about, com.google.android.gms.ads.InterstitialAd interstitialAd) {
        this.about = about;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

}
