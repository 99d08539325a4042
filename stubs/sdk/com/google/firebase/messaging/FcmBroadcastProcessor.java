// Stand-in for Firebase Cloud Messaging (Google's push service, not used here): called members only; topics and tokens complete.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    public static Object a(Context context, Intent intent, boolean foreground, Task task) {
        return null;
    }
}
