// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DisplayCallbacksImpl {
    public static Object e(TaskCompletionSource source) {
        return null;
    }
}
