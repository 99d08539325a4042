// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class SPUtils {
    // nothing is stored: each read gives its default
    public static String e(String key, String defValue) {
        return defValue;
    }

    public static boolean a(String key, boolean defValue) {
        return defValue;
    }

    public static long c(String key, long defValue) {
        return defValue;
    }

    public static int b(String key, int defValue) {
        return defValue;
    }

    public static String d(String key) { return null; }
    public static void j(String key, String value) {}
    public static void g(String key, boolean value) {}
    public static void h(String key, int value) {}
    public static void i(String key, long value) {}
}
