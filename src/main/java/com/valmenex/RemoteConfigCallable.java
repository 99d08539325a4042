/*
 * Callable that returns one of two values taken from a FirebaseRemoteConfig instance, picked by
 * type, so it can be handed to an executor or task.
 */
package com.valmenex;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final int type;

    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.type = i;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        // Type 0 returns what FirebaseRemoteConfig.j yields for this instance; any other value
        // returns getInfo().
        switch (i) {
            case 0:
                return FirebaseRemoteConfig.j(firebaseRemoteConfig);
            default:
                return firebaseRemoteConfig.getInfo();
        }
    }
}
