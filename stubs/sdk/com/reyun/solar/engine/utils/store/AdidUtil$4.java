// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

public class AdidUtil$4 {
    public AdidUtil$4(Object advertisingInfo) {}
}
