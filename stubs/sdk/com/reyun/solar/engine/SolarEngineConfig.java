// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

public class SolarEngineConfig {
    public static class Builder {}

    public SolarEngineConfig(Builder builder) {}
}
