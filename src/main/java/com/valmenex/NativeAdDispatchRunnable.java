/*
 * Runnable that passes a stored flag, a native-ad listener and an ad to one of two static methods
 * on l2, so the call can be posted to run later. The int fixed at construction selects which
 * method.
 */
package com.valmenex;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdDispatchRunnable implements Runnable {
    public final int type;
    public final boolean isFlagSet;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdDispatchRunnable(boolean isFlag, MaxNativeAdListener listener, MaxAd ad, int type) {
        this.type = type;
        this.isFlagSet = isFlag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only type 0 reaches l2.q; any other value runs l2.L.
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.q(this.isFlagSet, this.listener, ad);
                return;
            default:
                com.applovin.impl.l2.L(this.isFlagSet, this.listener, ad);
                return;
        }
    }
}
