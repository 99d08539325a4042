// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return new FirebaseRemoteConfig();
    }
}
