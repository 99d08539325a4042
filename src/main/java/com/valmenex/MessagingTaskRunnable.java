/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static helpers on FirebaseMessaging, chosen by type.
 */
package com.valmenex;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {

    public final int type;

    public final FirebaseMessaging messaging;

    /**
     * The same source object is handed to whichever helper runs, so the task its creator obtained
     * from it reflects whatever that helper does with it.
     */
    public final TaskCompletionSource completionSource;

    public MessagingTaskRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.type = i;
        this.messaging = firebaseMessaging;
        this.completionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Type 0 calls e, type 1 calls f, and any other value calls n.
        switch (i) {
            case 0:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                break;
            case 1:
                FirebaseMessaging.f(firebaseMessaging, taskCompletionSource);
                break;
            default:
                FirebaseMessaging.n(firebaseMessaging, taskCompletionSource);
                break;
        }
    }
}
