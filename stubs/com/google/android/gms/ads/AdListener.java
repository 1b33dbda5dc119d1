// Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): the callback
// that AdView and InterstitialAd call once a request has "loaded".
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here, while the Google class also has callbacks such as onAdClosed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
