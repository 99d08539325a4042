/*
 * Forwards default-network gains and losses to a NetworkListener. The callback is only built here,
 * so it must be registered with connectivityManager before any event arrives.
 */
package com.valmenex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Tells its listener when the default network comes (onEnabled) or goes (onDisabled). */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkMonitor(Context context, NetworkListener listener) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onEnabled(true);
            }

            @Override
            public void onLost(Network network) {
                // The flag is always true; a loss is told by which method is called, not by the
                // argument.
                listener.onDisabled(true);
            }
        };
    }
}
