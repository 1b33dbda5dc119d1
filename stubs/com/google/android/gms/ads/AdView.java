// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): the banner is a
// plain empty view; loadAd fetches nothing and, on the main looper, tells the listener set by then
// that the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The stub always reports a load. The Google banner calls onAdFailedToLoad instead when no
        // ad comes back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }
}
