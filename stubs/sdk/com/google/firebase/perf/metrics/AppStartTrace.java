// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static void b(AppStartTrace trace) {
    }

    public static void c(AppStartTrace trace) {
    }

    public static void d(AppStartTrace trace) {
    }

    public static void e(AppStartTrace trace) {
    }
}
