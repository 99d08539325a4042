// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    public static void a(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, EventMetadata metadata, boolean onDemand) {
    }
}
