// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

import android.content.Context;

public class AndroidIdUtil {
    public static String a(Context context) { return null; }
}
