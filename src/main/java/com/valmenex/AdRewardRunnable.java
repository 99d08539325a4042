/*
 * Packages a reward listener, ad and map so a reward callback can run later as a Runnable; run
 * forwards all three unchanged to one of three static helpers in l2, chosen by the type code.
 */
package com.valmenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int type;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int type) {
        this.type = type;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.map = map;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; any other type, such as 2 or -1, reaches z.
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.O(this.listener, this.ad, this.map);
                return;
            case 1:
                com.applovin.impl.l2.F(this.listener, this.ad, this.map);
                return;
            default:
                com.applovin.impl.l2.z(this.listener, this.ad, this.map);
                return;
        }
    }
}
