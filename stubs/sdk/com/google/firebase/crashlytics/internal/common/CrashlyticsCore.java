// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public static void a(CrashlyticsCore core, long time, String message) {
    }

    public static void e(CrashlyticsCore core, long time, String message) {
    }

    public static void g(CrashlyticsCore core, String key, String value) {
    }

    public static void k(CrashlyticsCore core, String key, String value) {
    }
}
