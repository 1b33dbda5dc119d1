package com.drarino.ersalmbcredit;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Pads the bottom of the main layout when onAdLoaded() fires.
 */
class AdPaddingListener extends AdListener {
    final Services_actiivty activity;
    final LinearLayout layout;

    AdPaddingListener(Services_actiivty activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        // setPadding takes pixels, not dp, so the visible gap varies with screen density.
        layout.setPadding(0, 0, 0, 100);
    }
}
