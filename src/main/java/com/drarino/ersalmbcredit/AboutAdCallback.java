package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad listener kept per About screen; its onAdLoaded() override calls show() on interstitialAd.
 */
class AboutAdCallback extends AdListener {

    final InterstitialAd interstitialAd;
    final About about;

    AboutAdCallback(About about, InterstitialAd interstitialAd) {
        this.about = about;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

}
