package com.cylano.matchdayprog.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public enum NetworkType {
    UNKNOWN,
    WIFI,
    MOBILE;

    /**
     * The type of the given network; no network, and any type other than wifi or mobile, give
     * UNKNOWN.
     */
    public static NetworkType getNetworkType(NetworkInfo networkInfo) {
        NetworkType networkType = UNKNOWN;
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = MOBILE;
            }
        }
        return networkType;
    }
}
