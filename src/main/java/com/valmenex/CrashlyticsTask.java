/*
 * Holds a target, a payload and a time, and forwards them to one static method when run. The first
 * constructor takes a CrashlyticsCore and a message and lets the caller pick the kind. The second
 * fixes kind to 2 for an AppLovin w4 and a Thread. run calls CrashlyticsCore.e for kind 0,
 * CrashlyticsCore.a for kind 1, and w4.a for every other value.
 */
package com.valmenex;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final long time;
    public final int kind;

    /**
     * Callers must pass 0 or 1. With any other kind, run casts the CrashlyticsCore to w4 and the
     * message to Thread, and throws ClassCastException.
     */
    public CrashlyticsTask(final CrashlyticsCore core, final long time, final String message, final int kind) {
        this.kind = kind;
        this.target = core;
        this.time = time;
        this.argument = message;
    }

    public CrashlyticsTask(final com.applovin.impl.w4 watcher, final Thread thread, final long time) {
        this.kind = 2;
        this.target = watcher;
        this.argument = thread;
        this.time = time;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and each branch casts the two Object values to the
        // types its call needs.
        final int kind = this.kind;
        final long time = this.time;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            default: {
                com.applovin.impl.w4.a((com.applovin.impl.w4)target, (Thread)argument, time);
                break;
            }
            case 1: {
                final CrashlyticsCore core = (CrashlyticsCore)target;
                final String s = (String)argument;
                CrashlyticsCore.a(core, time, s);
                break;
            }
            case 0: {
                final CrashlyticsCore core = (CrashlyticsCore)target;
                final String s = (String)argument;
                CrashlyticsCore.e(core, time, s);
                break;
            }
        }
    }
}
