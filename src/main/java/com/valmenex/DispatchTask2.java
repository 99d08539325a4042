package com.valmenex;

import android.content.Context;

import io.melrafen.offerwall.MelraFen;

/**
 * Kind 1 runs on MelraFen's executor once its initialisation has settled: it keeps the ids found
 * (gaid, deviceId) in the preferences MelraFen opens under its app id. Other kinds do nothing.
 */
public final class DispatchTask2 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                MelraFen melraFen = (MelraFen) target;
                melraFen.app.getSharedPreferences("336950", Context.MODE_PRIVATE).edit()
                        .putString("gaid", melraFen.gaid)
                        .putString("deviceId", melraFen.deviceId)
                        .apply();
                return;
            default:
                return;
        }
    }
}
