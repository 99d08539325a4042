// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public static Task a(ConfigCacheClient client, boolean updateInMemory, ConfigContainer container, Void unused) {
        return Tasks.forResult(container);
    }
}
