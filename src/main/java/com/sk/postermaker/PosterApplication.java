/*
 * Keeps the running Application in a static field from onCreate and derives the catalogue
 * addresses there, so they are set before any screen is created.
 */
package com.sk.postermaker;

import android.app.Application;

import com.sk.postermaker.main.Constants;

/**
 * Gives ConnectivityReceiver an application context and points Constants at the catalogue server
 * named by the catalogue_url setting.
 */
public class PosterApplication extends Application {
    /**
     * Null until onCreate runs; assigned once per process and never cleared.
     */
    private static PosterApplication instance;

    public static PosterApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Constants.setServerURL(getString(R.string.catalogue_url));
    }
}
