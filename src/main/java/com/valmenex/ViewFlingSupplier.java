/*
 * Supplier over a ViewConfiguration that returns, boxed as an Integer, the scaled maximum fling
 * velocity for kind 0 and the scaled minimum for any other kind, both in pixels per second for
 * that configuration's display density.
 */
package com.valmenex;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class ViewFlingSupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public ViewFlingSupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.configuration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
