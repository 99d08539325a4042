// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import android.content.Context;

public class GooglePlayServicesClient {
    public static final class GooglePlayServicesInfo {
        public String a;
        public boolean b;
    }

    /** No advertising id here: an empty answer. */
    public static GooglePlayServicesInfo a(Context context, long timeoutMillis) {
        return new GooglePlayServicesInfo();
    }
}
