/*
 * Defers one of four static AppStartTrace steps to whichever executor runs it; the type code fixed
 * at construction selects the step, so one class serves several posting sites.
 */
package com.valmenex;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunnable implements Runnable {
    public final int type;

    public final AppStartTrace trace;

    public AppStartTraceRunnable(AppStartTrace appStartTrace, int type) {
        this.type = type;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 2 map to e, c and d; anything else calls b.
        switch (this.type) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
