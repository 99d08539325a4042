/*
 * Runnable that defers one of four static calls on the mediation class h, each given the stored
 * handler, adapter response parameters and activity. The kind passed to the constructor picks the
 * call: 0 runs s, 1 runs l, 2 runs b, and every other value, negatives included, runs m. All
 * fields are final and set once, so a queued instance always replays the same arguments.
 */
package com.valmenex;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationActionRunnable implements Runnable {
    public final Activity activity;
    public final com.applovin.impl.mediation.h handler;
    public final int kind;
    public final MaxAdapterResponseParameters parameters;

    public MediationActionRunnable(com.applovin.impl.mediation.h mediationHandler, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity2, int i) {
        this.kind = i;
        this.handler = mediationHandler;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.h.s(this.handler, this.parameters, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.l(this.handler, this.parameters, this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.h.b(this.handler, this.parameters, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.m(this.handler, this.parameters, this.activity);
                return;
        }
    }
}
