/*
 * Runnable that defers one of two static CpuGaugeCollector calls, chosen by kind, each given the
 * stored collector and timer.
 */
package com.valmenex;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final CpuGaugeCollector collector;
    public final int kind;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer2, int i) {
        this.kind = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer2;
    }

    public final void run() {
        // Kind 0 selects a; every other value, not only 1, selects b.
        switch (this.kind) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
