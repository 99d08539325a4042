// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import android.net.ConnectivityManager;

public class SENetworkChangeListener extends ConnectivityManager.NetworkCallback {
    public int a;
}
