// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    public ConfigContainer read() {
        return null;
    }
}
