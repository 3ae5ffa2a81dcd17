/*
 * Answers whether the device has a connected network right now, using the application instance as
 * context so callers need no Context of their own.
 */
package com.sk.postermaker.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sk.postermaker.PosterApplication;

public class ConnectivityReceiver {

    /**
     * True while the active network is connected. getActiveNetworkInfo returns null when there is
     * none, which counts as not connected.
     */
    public static boolean isConnected() {
        // The service is fetched on every call, so each answer reflects the network at that
        // moment.
        ConnectivityManager cm = (ConnectivityManager) PosterApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
