/*
 * Runnable that forwards to one of two static MultiInstanceInvalidationClient hooks with the
 * captured client, so the call can be scheduled on an executor.
 */
package com.valmenex;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int type;

    public final MultiInstanceInvalidationClient client;

    @Override
    public final void run() {
        // Type 0 calls b; any other value calls a.
        switch (this.type) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                return;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                return;
        }
    }

    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int type) {
        this.type = type;
        this.client = multiInstanceInvalidationClient;
    }
}
