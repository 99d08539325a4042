// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils;

import android.text.TextUtils;

public class Objects {
    public static boolean a(String value) {
        return !TextUtils.isEmpty(value);
    }
}
