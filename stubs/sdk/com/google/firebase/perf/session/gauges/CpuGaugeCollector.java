// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class CpuGaugeCollector {
    public static void a(CpuGaugeCollector collector, Timer timer) {
    }

    public static void b(CpuGaugeCollector collector, Timer timer) {
    }
}
