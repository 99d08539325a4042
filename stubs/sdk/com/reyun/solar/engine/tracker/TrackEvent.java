// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.tracker;

public class TrackEvent {
    public TrackEvent(TrackEventType type, String name, Object customProperties, Object presetProperties) {}
}
