// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public static Object d(Runnable runnable, Task task) {
        return null;
    }
}
