// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;

public class ConfigFetchHandler {
    public static Object e(ConfigFetchHandler handler, long minimumInterval, HashMap customHeaders, Task task) {
        return null;
    }
}
