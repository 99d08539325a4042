/*
 * Wraps an AppLovin display listener and ad in a Runnable so the callback can be posted to another
 * thread; the type code picks which static helper in l2 receives the pair when run.
 */
package com.valmenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int type;

    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int type) {
        this.type = type;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Type 0 goes to e; every other value, negative ones included, falls to N.
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.e(this.listener, this.ad);
                break;
            default:
                com.applovin.impl.l2.N(this.listener, this.ad);
                break;
        }
    }
}
