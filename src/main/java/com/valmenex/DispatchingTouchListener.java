/*
 * Touch listener that delegates each event to one of two static helpers and returns the helper's
 * answer, which tells the view whether the event was consumed.
 */
package com.valmenex;

import android.view.MotionEvent;
import android.view.View;

public final class DispatchingTouchListener implements View.OnTouchListener {

    public final int type;

    public DispatchingTouchListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Type 0 uses com.applovin.impl.adview.b_2.c; every other value uses
        // com.applovin.impl.v1.E.
        switch (this.type) {
            case 0:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
            default:
                return com.applovin.impl.v1.E(view, motionEvent);
        }
    }
}
