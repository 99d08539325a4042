/*
 * Binds a MaxAdViewImpl and an s2 value into a Runnable, so that a later run can call one of two
 * static MaxAdViewImpl methods with both values.
 */
package com.valmenex;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewTask implements Runnable {
    public final int mode;

    public final MaxAdViewImpl adView;

    public final com.applovin.impl.s2 adState;

    public AdViewTask(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.s2 s2Var, int i) {
        this.mode = i;
        this.adView = maxAdViewImpl;
        this.adState = s2Var;
    }

    @Override
    public final void run() {
        // Mode 0 selects c, and any other value, negatives included, selects l.
        switch (this.mode) {
            case 0:
                MaxAdViewImpl.c(this.adView, this.adState);
                return;
            default:
                MaxAdViewImpl.l(this.adView, this.adState);
                return;
        }
    }
}
