package com.valmenex;

/** The owner of a SyncTimer: the ValmeNex instance whose timer it is. */
public final class SyncScheduler {
    public final ValmeNex valmeNex;

    public SyncScheduler(ValmeNex valmeNex) {
        this.valmeNex = valmeNex;
    }
}
