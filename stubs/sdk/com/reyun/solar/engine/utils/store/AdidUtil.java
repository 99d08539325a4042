// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class AdidUtil {
    public static Object a(Object task, long timeoutMillis) { return null; }
}
