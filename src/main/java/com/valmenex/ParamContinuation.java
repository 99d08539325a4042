/*
 * Holds a target, a payload and a boolean and forwards them, with the value a task or mapping
 * supplies, to a static helper. Which method is valid depends on the constructor: the
 * ConfigCacheClient one suits then(Object), and the Parcelable one suits apply (target
 * com.applovin.impl.sdk.ad.b_2, payload MotionEvent) or then(Task) (target Context, payload
 * Intent).
 */
package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ParamContinuation implements SuccessContinuation, Continuation, Function {
    public final boolean flag;
    public final Object payload;
    public final Object target;

    public ParamContinuation(ConfigCacheClient target, boolean flag, ConfigContainer payload) {
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public Object apply(Object obj) {
        com.applovin.impl.v4 adResponseData = (com.applovin.impl.v4) obj;
        return com.applovin.impl.sdk.ad.b_2.c((com.applovin.impl.sdk.ad.b_2) this.target, (MotionEvent) this.payload, this.flag, adResponseData);
    }

    @Override
    public Task then(Object obj) {
        Void voidResult = (Void) obj;
        // Calling a method on fields set by the other constructor throws ClassCastException at the
        // cast, for example then(Object) on an instance whose target is a Context.
        return ConfigCacheClient.a((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.payload, voidResult);
    }

    public ParamContinuation(Object target, Parcelable parcelable, boolean flag) {
        this.target = target;
        this.payload = parcelable;
        this.flag = flag;
    }

    @Override
    public Object then(Task task) {
        boolean flag = this.flag;
        // The finished task is passed on whatever its outcome, since a Continuation also runs
        // after failure.
        return FcmBroadcastProcessor.a((Context) this.target, (Intent) this.payload, flag, task);
    }
}
