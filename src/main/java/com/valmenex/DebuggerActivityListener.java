/*
 * Callback given to the sdk's debugger screens: when it receives an Activity, it passes the stored
 * manager, holder and sdk together with that activity to one of two static methods on o. The int
 * from the constructor picks the method and also fixes the activity class the argument is cast to.
 */
package com.valmenex;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityListener implements com.applovin.impl.d.b_2 {
    public final int type;
    public final com.applovin.impl.m manager;
    public final com.applovin.impl.d2 holder;
    public final com.applovin.impl.sdk.k sdk;

    public DebuggerActivityListener(com.applovin.impl.m manager, com.applovin.impl.d2 holder, com.applovin.impl.sdk.k sdk, int i) {
        this.type = i;
        this.manager = manager;
        this.holder = holder;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Type 0 expects a MaxDebuggerAdUnitDetailActivity and every other type expects a
        // MaxDebuggerWaterfallSegmentsActivity; an activity of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                com.applovin.impl.o.c(this.manager, this.holder, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.o.b(this.manager, this.holder, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
