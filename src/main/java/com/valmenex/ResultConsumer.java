/*
 * Consumer that passes each accepted value, cast to v4, together with its stored target to one of
 * two static methods selected by the kind fixed at construction.
 */
package com.valmenex;

import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer
{
    public final int kind;
    public final Object target;
    
    public ResultConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object p) {
        // Kind 0 needs an a_2 target and any other kind needs a String target, so a mismatched
        // target throws ClassCastException.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.ad.a_2.n1((com.applovin.impl.sdk.ad.a_2)this.target, (com.applovin.impl.v4)p);
                return;
            }
            default: {
                com.applovin.impl.sdk.ad.b_2.K((String)this.target, (com.applovin.impl.v4)p);
                return;
            }
        }
    }
}
