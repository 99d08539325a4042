/*
 * Runnable that defers one of three static calls on the mediation class h, each given only the
 * stored handler and activity: kind 0 calls c, 1 calls d, and any other value calls n. The kind is
 * fixed at construction, so one instance always makes the same call.
 */
package com.valmenex;

import android.app.Activity;

public final class MediationCallbackRunnable implements Runnable {
    public final Activity activity;
    public final com.applovin.impl.mediation.h handler;
    public final int kind;

    public MediationCallbackRunnable(com.applovin.impl.mediation.h mediationHandler, Activity activity2, int i) {
        this.kind = i;
        this.handler = mediationHandler;
        this.activity = activity2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.h.c(this.handler, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.d(this.handler, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.n(this.handler, this.activity);
                return;
        }
    }
}
