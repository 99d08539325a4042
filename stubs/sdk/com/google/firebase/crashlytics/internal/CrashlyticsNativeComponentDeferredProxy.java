// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void a(String sessionId, String generator, long startedAt, StaticSessionData data, Provider provider) {
    }
}
