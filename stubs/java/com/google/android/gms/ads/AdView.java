/*
 * Stand-in for the mobile ads SDK's ad view (ad services are not rebuilt here): a plain box
 * marked "Ad" that loads at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads synchronously; the SDK is asynchronous and needs ad size and unit ID first.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
        adListener.onAdLoaded();
    }
}
