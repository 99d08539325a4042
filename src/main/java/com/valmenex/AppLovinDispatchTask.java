/*
 * Wraps one deferred call in a Runnable. The constructor stores an integer selector, a receiver
 * and one argument. Later, run casts both objects to the types that selector expects and forwards
 * them to one static method. Cases 0 through 21 each go to their own static helper, mostly on
 * AppLovin internal classes and once on a Retrofit Call; any other selector falls to the WebView
 * case of y7. Both objects are typed Object, so the creator must pair each selector with matching
 * types, or run throws ClassCastException when it executes.
 */
package com.valmenex;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t7;
import com.applovin.impl.y7;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;

public final class AppLovinDispatchTask implements Runnable
{
    /**
     * Receiver passed as the first parameter of the chosen static call; its runtime type must
     * match the case picked by kind, or be null.
     */
    public final Object target;
    /**
     * Second parameter of the chosen call. Depending on kind it may be a String, List, listener,
     * Long, WeakReference, WebView, Activity and so on.
     */
    public final Object argument;
    /**
     * Selector read only in run; 0..21 have their own branches and every other value, negatives
     * included, reaches the default.
     */
    public final int kind;
    
    /**
     * Stores the three values without checking that they fit together, so a mismatch shows up only
     * later, as a cast failure inside run.
     */
    public AppLovinDispatchTask(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        // Each branch does two casts, one static call and a break, so one run makes exactly one
        // call.
        switch (this.kind) {
            case 21: {
                y7.e((y7)this.target, (String)this.argument);
                break;
            }
            case 20: {
                com.applovin.impl.y4.e((com.applovin.impl.y4)this.target, (com.applovin.impl.a3)this.argument);
                break;
            }
            case 19: {
                com.applovin.impl.v1.F((com.applovin.impl.v1)this.target, (String)this.argument);
                break;
            }
            case 18: {
                // Passes the WeakReference itself, not its referent, so the receiving method sees
                // a reference that may already be cleared.
                t7.a((t7)this.target, (WeakReference)this.argument);
                break;
            }
            case 17: {
                com.applovin.impl.t5.i((com.applovin.impl.t5)this.target, (MaxErrorImpl)this.argument);
                break;
            }
            case 16: {
                com.applovin.impl.s3.b((com.applovin.impl.s3)this.target, (WebView)this.argument);
                break;
            }
            case 15: {
                com.applovin.impl.s3.f((com.applovin.impl.s3)this.target, (String)this.argument);
                break;
            }
            case 14: {
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r)this.target, (String)this.argument);
                break;
            }
            case 13: {
                com.applovin.impl.sdk.r.e((com.applovin.impl.sdk.r)this.target, (List)this.argument);
                break;
            }
            case 12: {
                com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r)this.target, (GetTopicsRequest)this.argument);
                break;
            }
            case 11: {
                com.applovin.impl.p0.a((com.applovin.impl.p0)this.target, (Activity)this.argument);
                break;
            }
            case 10: {
                // Here the roles are swapped: the Retrofit Call sits in target and the offerwall p
                // object in argument, and the call takes them in that order.
                com.alvarel.sdkone.offerwall.p.a((Call)this.target, (com.alvarel.sdkone.offerwall.p)this.argument);
                break;
            }
            case 9: {
                // The argument is cast to the boxed Long, so a null argument gets past this cast.
                final Long value = (Long)this.argument;
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n)this.target, value);
                break;
            }
            case 8: {
                com.applovin.impl.l2.n((AppLovinNativeAdEventListener)this.target, (AppLovinNativeAd)this.argument);
                break;
            }
            case 7: {
                com.applovin.impl.l2.D((AppLovinAdDisplayListener)this.target, (String)this.argument);
                break;
            }
            case 6: {
                com.applovin.impl.l2.f((AppLovinAdVideoPlaybackListener)this.target, (AppLovinAd)this.argument);
                break;
            }
            case 5: {
                com.applovin.impl.l2.j((AppLovinAdClickListener)this.target, (AppLovinAd)this.argument);
                break;
            }
            case 4: {
                com.applovin.impl.l2.u((AppLovinNativeAdLoadListener)this.target, (AppLovinError)this.argument);
                break;
            }
            case 3: {
                com.applovin.impl.l2.k((AppLovinPostbackListener)this.target, (String)this.argument);
                break;
            }
            case 2: {
                com.applovin.impl.sdk.l.a((com.applovin.impl.sdk.l)this.target, (AppLovinBidTokenCollectionListener)this.argument);
                break;
            }
            case 1: {
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k)this.target, (String)this.argument);
                break;
            }
            case 0: {
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k)this.target, (AppLovinSdkInitializationConfiguration)this.argument);
                break;
            }
            default: {
                // Reached for any kind outside 0..21; target must then be a y7 and argument a
                // WebView or null.
                y7.c((y7)this.target, (WebView)this.argument);
                break;
            }
        }
    }
}
