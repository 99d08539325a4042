// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils;

public class OaidPluginUtil {
    public static boolean b() { return false; }
}
