// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.tracker;

public enum TrackEventType {
    TRACK_EVENT_TYPE_APPLICATION_INSTALL, TRACK_EVENT_TYPE_APPLICATION_START
}
