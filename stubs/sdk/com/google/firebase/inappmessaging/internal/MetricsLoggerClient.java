// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class MetricsLoggerClient {
    public static void c(MetricsLoggerClient client, InAppMessage message, String installationId) {
    }

    public static void d(MetricsLoggerClient client, InAppMessage message, String installationId) {
    }
}
