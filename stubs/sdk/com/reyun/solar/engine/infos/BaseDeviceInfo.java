// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.infos;

public class BaseDeviceInfo {
    public boolean e;
    public String c;
    public int d;
    public String g, h, i, j, k, l;
}
