/*
 * Pre-draw listener that forwards the callback to one static helper and returns its result. Kind 0
 * calls ImpressionTracker.a on a Vungle ImpressionTracker, and any other kind calls s4.b on an
 * AppLovin s4.
 */
package com.valmenex;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener
{
    public final Object target;
    public final int kind;
    
    public PreDrawHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            default: {
                // The returned boolean goes back to the view tree, where false cancels the current
                // draw pass.
                return com.applovin.impl.s4.b((com.applovin.impl.s4)this.target);
            }
            case 0: {
                return ImpressionTracker.a((ImpressionTracker)this.target);
            }
        }
    }
}
