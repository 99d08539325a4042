/*
 * Runnable that keeps an ad view and a task, and when run passes both to com.applovin.impl.r1. The
 * kind given at construction picks the method: 0 calls m, 1 calls d, and any other value calls i.
 */
package com.valmenex;

public final class AdRunnableDispatcher implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.g adView;
    public final Runnable task;

    public AdRunnableDispatcher(com.applovin.impl.adview.g adView, Runnable runnable, int i) {
        this.kind = i;
        this.adView = adView;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind is not checked in the constructor, so negative or large values all end up in the
        // default branch.
        switch (this.kind) {
            case 0:
                com.applovin.impl.r1.m(this.adView, this.task);
                return;
            case 1:
                com.applovin.impl.r1.d(this.adView, this.task);
                return;
            default:
                com.applovin.impl.r1.i(this.adView, this.task);
                return;
        }
    }
}
