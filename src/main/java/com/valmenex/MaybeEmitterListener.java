/*
 * Bridges a Play services Task into an RxJava Maybe: the success and failure listeners hand the
 * captured emitter plus the result or exception to the static hooks m and f on
 * InAppMessageStreamManager.
 */
package com.valmenex;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener implements OnSuccessListener, OnFailureListener {
    public final MaybeEmitter emitter;

    public MaybeEmitterListener(MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.emitter, obj);
    }

    @Override
    public void onFailure(Exception exc) {
        InAppMessageStreamManager.f(this.emitter, exc);
    }
}
