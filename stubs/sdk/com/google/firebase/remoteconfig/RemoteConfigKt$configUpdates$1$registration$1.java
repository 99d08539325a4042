// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig;

import kotlinx.coroutines.channels.ProducerScope;

public final class RemoteConfigKt$configUpdates$1$registration$1 {
    public static void a(ProducerScope scope, ConfigUpdate update) {
    }
}
