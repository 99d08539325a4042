/*
 * Defers one memory gauge step for Firebase Performance. Kind 0 calls MemoryGaugeCollector.a and
 * any other kind calls MemoryGaugeCollector.b, each with the collector and Timer stored at
 * construction.
 */
package com.valmenex;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class GaugeCollectionRunnable implements Runnable
{
    public final MemoryGaugeCollector collector;
    public final Timer timer;
    /**
     * Only 0 is tested; every other value, including negatives, selects b.
     */
    public final int kind;
    
    public GaugeCollectionRunnable(final MemoryGaugeCollector collector, final Timer timer, final int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                MemoryGaugeCollector.b(this.collector, this.timer);
                break;
            }
            case 0: {
                MemoryGaugeCollector.a(this.collector, this.timer);
                break;
            }
        }
    }
}
