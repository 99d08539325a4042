/*
 * Packs a receiver, an argument, an extra value and an integer selector so that one Runnable class
 * can carry any of a dozen different deferred static calls. The constructor stores the four values
 * in final fields, and run() switches on kind, casts the three objects to the types the chosen
 * helper expects and forwards them. An instance therefore performs the same call each time it
 * runs, and it holds no other state.
 */
package com.valmenex;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import com.applovin.impl.g4;
import com.applovin.impl.q2;
import com.applovin.impl.x6;
import com.applovin.impl.y7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;

public final class DispatchRunnable2 implements Runnable
{
    /**
     * Selects the branch in run(): values 0 to 10 each have their own case, and any other value,
     * such as 11 or -1, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * The selector comes last here although it is the first field, so a caller must pass target,
     * arg, extra and then kind.
     */
    public DispatchRunnable2(final Object target, final Object arg, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Nothing is type-checked at construction because the fields are plain Object, so a wrong
        // pairing of kind and values surfaces only here as a ClassCastException thrown from run().
        switch (this.kind) {
            case 0: {
                final Runnable runnable = (Runnable)this.extra;
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h)this.target, (q2)this.arg, runnable);
                break;
            }
            case 1: {
                final Runnable runnable2 =(Runnable)this.extra;
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h)this.target, (String)this.arg, runnable2);
                break;
            }
            case 2: {
                final MaxAd maxAd =(MaxAd)this.extra;
                com.applovin.impl.l2.B((MaxAdReviewListener)this.target, (String)this.arg, maxAd);
                break;
            }
            case 3: {
                // Unlike the other branches, extra is passed on uncast, and arg must be a boxed
                // Long.
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n)this.target, (Long)this.arg, this.extra);
                break;
            }
            case 4: {
                final InputEvent inputEvent =(InputEvent)this.extra;
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r)this.target, (List)this.arg, inputEvent);
                break;
            }
            case 5: {
                final g4 value = (g4)this.extra;
                com.applovin.impl.r1.o((com.applovin.impl.r1)this.target, (com.applovin.impl.b_2)this.arg, value);
                break;
            }
            case 6: {
                final Runnable runnable3 = (Runnable)this.extra;
                com.applovin.impl.s3.d((com.applovin.impl.s3)this.target, (String)this.arg, runnable3);
                break;
            }
            case 7: {
                final List list =(List)this.extra;
                com.applovin.impl.s3.g((com.applovin.impl.s3)this.target, (View)this.arg, list);
                break;
            }
            case 8: {
                final Activity activity =(Activity)this.extra;
                com.applovin.impl.u0.b((com.applovin.impl.u0)this.target, (com.applovin.impl.q0)this.arg, activity);
                break;
            }
            case 9: {
                final com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2)this.extra;
                x6.b((com.applovin.impl.sdk.k)this.target, (String)this.arg, ad);
                break;
            }
            case 10: {
                final AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener)this.extra;
                y7.f((y7)this.target, (com.applovin.impl.sdk.network.e)this.arg, appLovinPostbackListener);
                break;
            }
            // The default branch also catches every unlisted kind, so an out-of-range selector
            // still casts its values for z1.b rather than doing nothing.
            default: {
                final List list2 = (List)this.extra;
                com.applovin.impl.z1.b((com.applovin.impl.z1)this.target, (com.applovin.impl.y1)this.arg, list2);
                break;
            }
        }
    }
}
