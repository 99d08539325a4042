// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Exception exception) {
    }

    public static void b(RemoteConfigManager manager, Boolean activated) {
    }
}
