// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.infos;

public class SettingInfo {
    public int u;
    public long h;
    public int i;
}
