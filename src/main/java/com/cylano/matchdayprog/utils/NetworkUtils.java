/*
 * Reads the active network from the ConnectivityManager and turns connectivity broadcasts into a
 * signal. Building the object registers a broadcast receiver on the given context. From then on,
 * each broadcast queries the active network again and dispatches it to the signal's handlers.
 * isOnline and getNetworkInfo read the current state on every call and keep nothing cached.
 */
package com.cylano.matchdayprog.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The active network, and a signal of its changes that carries the network active after each.
 */
@Singleton
public class NetworkUtils {

    private final ConnectivityManager _connectivityManager;
    private final Signal<NetworkInfo> _networkChangedSignal = new Signal<NetworkInfo>();

    @Inject
    public NetworkUtils(Context context, ConnectivityManager connectivityManager) {
        _connectivityManager = connectivityManager;
        // The receiver is registered once, in the constructor, and stays registered for as long as
        // the context keeps it.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // The network is read when the broadcast arrives, not taken from the intent, so
                // handlers get null when no network is active afterwards.
                _networkChangedSignal.dispatch(getNetworkInfo());
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public NetworkInfo getNetworkInfo() {
        // Returns null when the device has no active network.
        return _connectivityManager.getActiveNetworkInfo();
    }

    public boolean isOnline() {
        NetworkInfo networkInfo = getNetworkInfo();
        // Being connected is required, not just having a network: a network that is still
        // connecting counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public Signal<NetworkInfo> getNetworkChangedSignal() {
        return _networkChangedSignal;
    }
}
