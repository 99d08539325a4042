// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
