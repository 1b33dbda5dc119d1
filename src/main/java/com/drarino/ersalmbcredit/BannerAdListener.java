/*
 * Once a banner ad finishes loading, gives Home_activity's main layout 100 pixels of bottom
 * padding and sets its other three sides to zero.
 */
package com.drarino.ersalmbcredit;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final Home_activity home;

    BannerAdListener(Home_activity home) {
        this.home = home;
    }

    @Override
    public void onAdLoaded() {

            home.mainLayout.setPadding(0, 0, 0, 100);



    }
}
