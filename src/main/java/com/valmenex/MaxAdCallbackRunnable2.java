/*
 * Runnable that delivers one of two listener callbacks for a fullscreen ad later, chosen by kind:
 * 0 calls the listener class's static e, and any other value calls b, each with the stored
 * listener and ad.
 */
package com.valmenex;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class MaxAdCallbackRunnable2 implements Runnable {
    public final MaxAd ad;
    public final MaxFullscreenAdImpl.b_2 listener;
    public final int kind;

    public MaxAdCallbackRunnable2(MaxFullscreenAdImpl.b_2 listener, MaxAd ad, int i) {
        this.kind = i;
        this.listener = listener;
        this.ad = ad;
    }

    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b_2.e(listener, ad);
                return;
            default:
                MaxFullscreenAdImpl.b_2.b(listener, ad);
                return;
        }
    }
}
