// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class RecordEventUtil {
    public static void c(int code, String message, String extra, String tag, String method, int attempt) {}
}
