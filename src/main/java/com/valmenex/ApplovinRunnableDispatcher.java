/*
 * Runnable that keeps an r1 target and a string, and when run passes both to r1.k for kind 0 and
 * to r1.h for any other kind.
 */
package com.valmenex;

public final class ApplovinRunnableDispatcher implements Runnable {
    public final int kind;
    public final com.applovin.impl.r1 target;
    public final String value;

    public ApplovinRunnableDispatcher(com.applovin.impl.r1 target, String str, int i) {
        this.kind = i;
        this.target = target;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so kind 1 and every other value take the default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.r1.k(this.target, this.value);
                return;
            default:
                com.applovin.impl.r1.h(this.target, this.value);
                return;
        }
    }
}
