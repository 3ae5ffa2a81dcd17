/*
 * Thin wrapper over one private SharedPreferences file holding the app's stored strings and ints.
 */
package com.sk.postermaker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preference file. getString answers "" for a key that was never stored.
 */
public class Preferenc {
    private SharedPreferences preferences;

    public Preferenc(Context context) {
        preferences = context.getSharedPreferences("Preferenc", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit writes synchronously, so the value is stored when put returns; its success flag
        // is dropped.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * Unlike getString, the caller picks the fallback for a missing key.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }
}
