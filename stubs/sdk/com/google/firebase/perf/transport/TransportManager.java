// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf.transport;

public class TransportManager {
    public static void a(TransportManager manager) {
    }

    public static void e(TransportManager manager) {
    }
}
