/*
 * Runnable that calls a static TransportManager hook on the captured manager, so the work can be
 * posted to an executor.
 */
package com.valmenex;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int type;

    public final TransportManager manager;

    public TransportRunnable(TransportManager transportManager, int type) {
        this.type = type;
        this.manager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 invokes e; every other value invokes a.
        switch (this.type) {
            case 0:
                TransportManager.e(this.manager);
                return;
            default:
                TransportManager.a(this.manager);
                return;
        }
    }
}
