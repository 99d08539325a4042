// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.analytics;

public interface AnalyticsEventLogger {
}
