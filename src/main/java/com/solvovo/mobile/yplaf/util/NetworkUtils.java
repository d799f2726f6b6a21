/*
 * Reports whether the device's active network is a connected mobile-data link, read from the
 * connectivity service; a missing service, no active network, a link not yet connected or any
 * other network type such as wifi all give false.
 */
package com.solvovo.mobile.yplaf.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network type checks.
 */
public class NetworkUtils {

    /**
     * Whether the active connection is mobile data (not wifi).
     */
    public static boolean isMobileData(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
