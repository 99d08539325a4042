/*
 * Runnable that stores up to six arguments as untyped fields plus a kind, then on run casts them
 * back and passes them to one of five static methods: a fullscreen ad call, a mediation service
 * call, a web client call, an ad-format call or a signal collection call. Two typed constructors
 * fix kind 1 and kind 3. The generic constructor takes any kind, with its arguments in the exact
 * order the chosen method receives them. An argument of the wrong type fails with
 * ClassCastException only when run executes.
 */
package com.valmenex;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public final class MultiParamRunnable implements Runnable {
    /**
     * Holds the argument passed fourth to the target method: an Activity for kinds 0, 1 and 4, a
     * Handler for kind 2, and a String for kind 3.
     */
    public final Object activity;
    public final Object primary;
    public final Object quaternary;
    public final Object quinary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;

    /**
     * Fixes kind 1; the activity, given last here, is also passed last to MediationServiceImpl.e.
     */
    public MultiParamRunnable(MediationServiceImpl mediationServiceImpl, g4 g4Var, com.applovin.impl.mediation.h mediationHandler, MaxAdapterParametersImpl maxAdapterParametersImpl, r4 r4Var, Activity activity2) {
        this.kind = 1;
        this.primary = mediationServiceImpl;
        this.secondary = g4Var;
        this.tertiary = mediationHandler;
        this.quaternary = maxAdapterParametersImpl;
        this.quinary = r4Var;
        this.activity = activity2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) this.primary, (String) this.secondary, (String) this.tertiary, (Activity) this.activity, (ViewGroup) this.quaternary, (Lifecycle) this.quinary);
                return;
            case 1:
                MediationServiceImpl.e((MediationServiceImpl) this.primary, (g4) this.secondary, (com.applovin.impl.mediation.h) this.tertiary, (MaxAdapterParametersImpl) this.quaternary, (r4) this.quinary, (Activity) this.activity);
                return;
            case 2:
                VungleWebClient.b((WebViewAPI.MraidDelegate) this.primary, (String) this.secondary, (JsonObject) this.tertiary, (Handler) this.activity, (VungleWebClient) this.quaternary, (WebView) this.quinary);
                return;
            case 3:
                com.applovin.impl.mediation.ads.a_2.b((String) this.secondary, (String) this.tertiary, (MaxAdFormat) this.primary, (String) this.activity, (com.applovin.impl.sdk.k) this.quaternary, (String) this.quinary);
                return;
            default:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.primary, (MaxSignalProvider) this.secondary, (MaxAdapterSignalCollectionParameters) this.tertiary, (Activity) this.activity, (r4) this.quaternary, (g4) this.quinary);
                return;
        }
    }

    /**
     * obj to obj6 are stored so that run passes them back in this same order; for kind 0 that is
     * the ad impl, two Strings, the Activity, a ViewGroup and a Lifecycle.
     */
    public MultiParamRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.activity = obj4;
        this.quaternary = obj5;
        this.quinary = obj6;
    }

    /**
     * Fixes kind 3 and spreads the arguments over the fields so that case 3 hands them on in this
     * constructor's own order.
     */
    public MultiParamRunnable(String str, String str2, MaxAdFormat maxAdFormat, String str3, com.applovin.impl.sdk.k sdk, String str4) {
        this.kind = 3;
        this.secondary = str;
        this.tertiary = str2;
        this.primary = maxAdFormat;
        this.activity = str3;
        this.quaternary = sdk;
        this.quinary = str4;
    }
}
