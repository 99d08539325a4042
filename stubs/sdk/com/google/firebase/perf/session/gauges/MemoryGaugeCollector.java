// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class MemoryGaugeCollector {
    public static void a(MemoryGaugeCollector collector, Timer timer) {
    }

    public static void b(MemoryGaugeCollector collector, Timer timer) {
    }
}
