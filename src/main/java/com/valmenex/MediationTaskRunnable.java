/*
 * Captures the arguments of one of two MediationServiceImpl static calls so the call can run later
 * as a Runnable. The constructor taking a t2, ViewGroup and Lifecycle sets kind 1 and leads to
 * MediationServiceImpl.h. The constructor taking a String, MaxAdapterParametersImpl and q2 sets
 * kind 0 and leads to MediationServiceImpl.a. Both shapes share three Object fields whose meaning
 * depends on kind, and run casts them back to the types the chosen constructor stored.
 */
package com.valmenex;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.q2;

public final class MediationTaskRunnable implements Runnable {
    public final MediationServiceImpl service;
    public final com.applovin.impl.mediation.h adapter;
    /**
     * Holds a t2 when kind is 1 and a String when kind is 0.
     */
    public final Object adSource;
    /**
     * A ViewGroup container for kind 1, a MaxAdapterParametersImpl for kind 0.
     */
    public final Object parametersOrContainer;
    /**
     * A Lifecycle for kind 1, a q2 settings object for kind 0.
     */
    public final Object settingsOrLifecycle;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a_2.a_3 listener;
    /**
     * Set only by the constructors, always to 0 or 1, which keeps the casts in run in step with
     * what was stored.
     */
    public final int kind;

    /**
     * The parameter order differs from the other constructor: the ad source comes before the
     * adapter here, and h also receives the source before the adapter.
     */
    public MediationTaskRunnable(final MediationServiceImpl service, final com.applovin.impl.t2 adSource, final com.applovin.impl.mediation.h adapter, final ViewGroup container, final Lifecycle lifecycle, final Activity activity, final com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.kind = 1;
        this.service = service;
        this.adSource = adSource;
        this.adapter = adapter;
        this.parametersOrContainer = container;
        this.settingsOrLifecycle = lifecycle;
        this.activity = activity;
        this.listener = listener;
    }

    public MediationTaskRunnable(final MediationServiceImpl service, final com.applovin.impl.mediation.h adapter, final String adSource, final MaxAdapterParametersImpl parameters, final q2 settings, final Activity activity, final com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.kind = 0;
        this.service = service;
        this.adapter = adapter;
        this.adSource = adSource;
        this.parametersOrContainer = parameters;
        this.settingsOrLifecycle = settings;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // The adapter is read up front because both branches pass it on, in different positions.
        final com.applovin.impl.mediation.h adapter = this.adapter;
        switch (kind) {
            // Only kind 1 reaches this branch, because no constructor sets any value other than 0
            // or 1.
            default: {
                final MediationServiceImpl service = this.service;
                final com.applovin.impl.t2 source = (com.applovin.impl.t2) this.adSource;
                final ViewGroup viewGroup = (ViewGroup) this.parametersOrContainer;
                final Lifecycle lifecycle = (Lifecycle) this.settingsOrLifecycle;
                final Activity activity = this.activity;
                final com.applovin.impl.mediation.ads.a_2.a_3 listener = this.listener;
                MediationServiceImpl.h(service, source, adapter, viewGroup, lifecycle, activity, listener);
                break;
            }
            case 0: {
                final MediationServiceImpl service = this.service;
                final String s = (String) this.adSource;
                final MaxAdapterParametersImpl maxAdapterParametersImpl = (MaxAdapterParametersImpl) this.parametersOrContainer;
                final q2 settings = (q2) this.settingsOrLifecycle;
                final Activity activity = this.activity;
                final com.applovin.impl.mediation.ads.a_2.a_3 listener = this.listener;
                MediationServiceImpl.a(service, adapter, s, maxAdapterParametersImpl, settings, activity, listener);
                break;
            }
        }
    }
}
