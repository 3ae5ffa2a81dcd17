/*
 * Stand-in for the mobile ads SDK's full-screen ad (ad services are not rebuilt here): loadAd
 * makes it loaded at once, show() opens and closes it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK calls onAdClosed only when the user dismisses the ad.
     */
    public void show() {
        loaded = false;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
