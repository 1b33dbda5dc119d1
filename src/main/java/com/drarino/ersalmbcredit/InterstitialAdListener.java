/*
 * Shows the interstitial ad passed in at construction as soon as that ad reports it has loaded.
 */
package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {
    final Home_activity home;
    final InterstitialAd ad;

    InterstitialAdListener(Home_activity home, InterstitialAd ad) {
        this.home = home;
        this.ad = ad;

    }

    @Override
    public void onAdLoaded() {
        ad.show();
    }
}
