/*
 * Stores a MaxFullscreenAdImpl and a String, so that a later run can pass both to one of three
 * static MaxFullscreenAdImpl methods.
 */
package com.valmenex;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final int mode;

    public final MaxFullscreenAdImpl fullscreenAd;

    public final String value;

    public FullscreenAdTask(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.mode = i;
        this.fullscreenAd = maxFullscreenAdImpl;
        this.value = str;
    }

    @Override
    public final void run() {
        // Mode 0 calls c and mode 1 calls h. Every other value, negatives included, calls f, so a
        // mistyped mode picks f instead of failing.
        switch (this.mode) {
            case 0:
                MaxFullscreenAdImpl.c(this.fullscreenAd, this.value);
                return;
            case 1:
                MaxFullscreenAdImpl.h(this.fullscreenAd, this.value);
                return;
            default:
                MaxFullscreenAdImpl.f(this.fullscreenAd, this.value);
                return;
        }
    }
}
