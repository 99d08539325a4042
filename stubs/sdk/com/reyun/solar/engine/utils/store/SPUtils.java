// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class SPUtils {
    // nothing is stored
    public static void j(String key, String value) {}
    public static void g(String key, boolean value) {}
}
