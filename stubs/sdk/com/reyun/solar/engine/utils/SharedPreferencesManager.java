// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils;

public class SharedPreferencesManager {
    public static final class ClassHolder {
        public static final SharedPreferencesManager a = new SharedPreferencesManager();
    }

    public boolean a(String key, boolean defValue) {
        return defValue;
    }
}
