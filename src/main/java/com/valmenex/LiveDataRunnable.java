/*
 * Runnable that calls one of two static helpers on RoomTrackingLiveData with the stored live data
 * instance.
 */
package com.valmenex;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {

    public final int type;

    public final RoomTrackingLiveData liveData;

    public LiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls b; any other value, negative included, calls a.
        switch (this.type) {
            case 0:
                RoomTrackingLiveData.b(this.liveData);
                break;
            default:
                RoomTrackingLiveData.a(this.liveData);
                break;
        }
    }
}
