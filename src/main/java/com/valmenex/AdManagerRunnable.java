/*
 * Runnable that defers one of two static calls on the sdk class m, passing the stored manager, ad
 * and context. The int fixed at construction selects which call runs.
 */
package com.valmenex;

import android.content.Context;

public final class AdManagerRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.m adManager;
    public final com.applovin.impl.sdk.ad.b_2 ad;
    public final Context context;

    public AdManagerRunnable(com.applovin.impl.sdk.m manager, com.applovin.impl.sdk.ad.b_2 ad, Context context, int i) {
        this.type = i;
        this.adManager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only type 0 reaches m.b; every other value, including negatives, falls through to m.a.
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.m.b(this.adManager, ad, this.context);
                return;
            default:
                com.applovin.impl.sdk.m.a(this.adManager, ad, this.context);
                return;
        }
    }
}
