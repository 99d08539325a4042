// Stand-in for Firebase Cloud Messaging (Google's push service, not used here): called members only; topics and tokens complete.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/**
 * getToken gives a random UUID, new each process, rather than an FCM token issued by Google's
 * servers; subscribeToTopic succeeds at once without sending any request.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public static void e(FirebaseMessaging messaging, TaskCompletionSource source) {
    }

    public static void f(FirebaseMessaging messaging, TaskCompletionSource source) {
    }

    public static void n(FirebaseMessaging messaging, TaskCompletionSource source) {
    }
}
