// Stand-in for Google Mobile Ads (an ad service, not served here): loaded by loadAd, closed at once by show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once, unlike a real ad.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
