// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

public class HttpRequestManager {
    public static void a() {}
    public static void b() {}
}
