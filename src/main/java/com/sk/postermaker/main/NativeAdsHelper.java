/*
 * Creates an ad view for the given activity and requests an ad. Only when loading succeeds is the
 * view put into the caller's frame, at a fixed height. If loading fails, the frame keeps whatever
 * it already showed.
 */
package com.sk.postermaker.main;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sk.postermaker.R;
import com.sk.postermaker.utility.ImageUtils;

/**
 * Loads an ad into frameLayout and shows it there once it has loaded; small gives a 60 dp ad,
 * otherwise 150 dp.
 */
public class NativeAdsHelper {

    public void loadNativeAd(Activity activity, final FrameLayout frameLayout, boolean small) {
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.google_native_ads_id));
        final int height = (int) ImageUtils.dpToPx(activity, small ? 60 : 150);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the frame first replaces a placeholder or an earlier ad instead of
                // stacking a second view on it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
