/*
 * One multi-interface delegate whose type code, set once in the constructor, selects behaviour
 * inside apply and getInterpolation, so a single class can be instantiated as many different small
 * callbacks. Methods a, log and onSchedule ignore the type. The type ranges of apply and
 * getInterpolation overlap, so type 0 chooses Transition.e in one and q2.w in the other.
 */
package com.valmenex;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.common.base.Function;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.norvarex.rewardmaster.ALL_Adapter.Withdrawal_users_Adapter;

import java.util.List;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SwitchDelegate implements Interpolator, Transformer, TransportScheduleCallback, Function, Withdrawal_users_Adapter.ListItemClick, androidx.arch.core.util.Function, HttpLoggingInterceptor.Logger, com.applovin.impl.h3.a_2 {
    public final int type;

    public SwitchDelegate(int type) {
        this.type = type;
    }

    @Override
    public final Object a(Object obj) {
        // Ignores the type and casts the argument to Long, so any other input throws
        // ClassCastException.
        return com.applovin.impl.j3.b((Long) obj);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Cases run from 4 to 22 with gaps; types without a case, such as 0, 5, 7, 9 or 18, and
        // anything above 22 all reach q2.w and therefore need a v4 argument.
        switch (this.type) {
            case 4:
                return TransportClientModule.b((byte[]) obj);
            case 6:
                // Returns an iterator over the map's key set view, not over a copy of the keys.
                return ((Map) obj).keySet().iterator();
            case 8:
                return WorkSpec.a((List) obj);
            case 10:
                return com.applovin.impl.a3.h((com.applovin.impl.v4) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.H((com.applovin.impl.v4) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.I((com.applovin.impl.v4) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.u((com.applovin.impl.v4) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.y((com.applovin.impl.v4) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.G((com.applovin.impl.v4) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.D((com.applovin.impl.v4) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.J((com.applovin.impl.v4) obj);
            case 19:
                return com.applovin.impl.q2.u((com.applovin.impl.v4) obj);
            case 20:
                return com.applovin.impl.q2.y((com.applovin.impl.v4) obj);
            case 21:
                return com.applovin.impl.q2.x((com.applovin.impl.v4) obj);
            case 22:
                return com.applovin.impl.q2.v((com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.q2.w((com.applovin.impl.v4) obj);
        }
    }

    @Override
    public final float getInterpolation(float fraction) {
        // Types 0, 1 and 2 pick e, c and g; every other value uses b.
        switch (this.type) {
            case 0:
                return Transition.e(fraction);
            case 1:
                return Transition.c(fraction);
            case 2:
                return Transition.g(fraction);
            default:
                return Transition.b(fraction);
        }
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String str) {
        // Every HTTP log line is forwarded unchanged to the offerwall logger.
        com.alvarel.sdkone.offerwall.a_2.a(str);
    }

    /**
     * The scheduling outcome is ignored, whether exc is null or holds an error.
     */
    @Override
    public final void onSchedule(Exception exc) {
    }
}
