/*
 * Maps one input value to a result by calling a static helper on com.applovin.impl.sdk.ad.b_2,
 * always passing the stored source instance first. The type given to the constructor picks which
 * of thirteen helpers is used, so one class serves thirteen different mappings.
 */
package com.valmenex;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public final class AdResultMapper implements Function {

    public final int type;

    public final com.applovin.impl.sdk.ad.b_2 source;

    public AdResultMapper(com.applovin.impl.sdk.ad.b_2 b2, int i) {
        this.type = i;
        this.source = b2;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Each case casts the input before the call, so the argument must match the type: every
        // type except 10 expects a com.applovin.impl.v4, and type 10 expects a JSONArray. For
        // example, type 10 given a v4 throws ClassCastException before any helper runs.
        switch (this.type) {
            case 0:
                return com.applovin.impl.sdk.ad.b_2.E(this.source, (com.applovin.impl.v4) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b_2.g(this.source, (com.applovin.impl.v4) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b_2.d(this.source, (com.applovin.impl.v4) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.e(this.source, (com.applovin.impl.v4) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.x(this.source, (com.applovin.impl.v4) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.f(this.source, (com.applovin.impl.v4) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.v(this.source, (com.applovin.impl.v4) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.A(this.source, (com.applovin.impl.v4) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.a(this.source, (com.applovin.impl.v4) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.F(this.source, (com.applovin.impl.v4) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.B(this.source, (JSONArray) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.w(this.source, (com.applovin.impl.v4) obj);
            // Any type outside 0 to 11, such as 12 or -1, lands here and uses h.
            default:
                return com.applovin.impl.sdk.ad.b_2.h(this.source, (com.applovin.impl.v4) obj);
        }
    }
}
