/*
 * Bundles a flag, a MAX listener and an ad so one of six static l2 callbacks can run later as a
 * Runnable; every branch receives the same three values, and only the type code decides which
 * callback fires.
 */
package com.valmenex;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdCallbackRunnable implements Runnable {
    public final int type;

    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public MaxAdCallbackRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, int type) {
        this.type = type;
        this.flag = flag;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Types 0 to 4 map to h, M, E, t and C in that order; 5 or any out-of-range value,
        // negative included, reaches g.
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.h(this.flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.l2.M(this.flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.l2.E(this.flag, this.listener, this.ad);
                return;
            case 3:
                com.applovin.impl.l2.t(this.flag, this.listener, this.ad);
                return;
            case 4:
                com.applovin.impl.l2.C(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.l2.g(this.flag, this.listener, this.ad);
                return;
        }
    }
}
