/*
 * Defers one of two calls on a stored com.applovin.impl.f3 object until run: mode 0 calls its
 * instance method h, and any other mode passes it to the static f3.d.
 */
package com.valmenex;

public final class AdStateRunnable implements Runnable {
    public final int mode;

    public final com.applovin.impl.f3 adState;

    public AdStateRunnable(com.applovin.impl.f3 f3Var, int i) {
        this.mode = i;
        this.adState = f3Var;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.adState.h();
                return;
            default:
                com.applovin.impl.f3.d(this.adState);
                return;
        }
    }
}
