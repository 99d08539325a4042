// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.infos;

public class DeviceInfo extends BaseDeviceInfo {
    public String a, b;
    public boolean f;
    public int o, s;
}
