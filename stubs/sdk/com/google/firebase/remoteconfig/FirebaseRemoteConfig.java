// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public Object getInfo() {
        return null;
    }

    public static Object b(FirebaseRemoteConfig config, Task task) {
        return null;
    }

    public static Task h(FirebaseRemoteConfig config, Void unused) {
        return Tasks.forResult(null);
    }

    public static Object j(FirebaseRemoteConfig config) {
        return null;
    }
}
