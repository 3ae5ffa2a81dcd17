/*
 * Helpers that screens get by extending this FragmentActivity: loading typefaces from the font
 * assets and applying them through a view tree, opening a link or the store page, showing a share
 * chooser, and reading a photo's EXIF rotation. The methods keep no state and can be called in any
 * order.
 */
package com.sk.postermaker.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

/**
 * Fonts and the store, share and ads links shared by the app's screens.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Builds a new Typeface from the asset on every call, with no caching, and returns it; the
     * caller applies it.
     */
    public Typeface setBoldFont() {
        return Typeface.createFromAsset(getAssets(), "font/Exo2-SemiBold.otf");
    }

    public void setMyFontNormal(ViewGroup viewGroup) {
        setFont(viewGroup, Typeface.createFromAsset(getAssets(), "font/Exo2-Medium.otf"));
    }

    public void setMyFontBold(ViewGroup viewGroup) {
        setFont(viewGroup, setBoldFont());
    }

    /**
     * Walks nested groups depth-first and gives every TextView, Button and EditText the typeface.
     */
    private void setFont(ViewGroup viewGroup, Typeface typeface) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            // Groups are tested first, so a ViewGroup never gets a typeface itself. Button and
            // EditText extend TextView, so they fall into the second branch.
            if (v instanceof ViewGroup) {
                setFont((ViewGroup) v, typeface);
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(typeface);
            }
        }
    }

    public void moreApp(String url) {
        // Throws ActivityNotFoundException when no app can open the url; moreApp does not catch it
        // itself.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens this app's page in the store app, or on the web where no store app is installed.
     */
    public void toGooglePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            moreApp("https://play.google.com/store/apps/details?id=" + getPackageName());
        }
    }

    public void toShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser makes the user pick the target app each time, even when a default has been
        // set.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * How far the photo at imagePath must turn clockwise to stand upright, from its EXIF
     * orientation: 0, 90, 180 or 270. A file without that tag, or one that can't be read, gives 0.
     */
    public int getCameraPhotoOrientation(String imagePath) {
        try {
            // ORIENTATION_NORMAL is the default when the tag is missing, so such files land in the
            // default branch. Mirrored and transposed orientations also give 0.
            switch (new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Forwards the url to moreApp unchanged.
     */
    public void adsButtonClick(String url) {
        moreApp(url);
    }
}
