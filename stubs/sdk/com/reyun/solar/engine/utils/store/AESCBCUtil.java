// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class AESCBCUtil {
    public static byte[] a, b;

    public static String a(String value) { return null; }
}
