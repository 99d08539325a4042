/*
 * Back-invocation callback that forwards a back gesture to the handler it was built with; type
 * decides how that handler object is treated.
 */
package com.valmenex;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvocationCallback implements OnBackInvokedCallback {

    public final int type;

    public final Object handler;

    public BackInvocationCallback(Object obj, int i) {
        this.type = i;
        this.handler = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        int i = this.type;
        Object obj = this.handler;
        // Type 0 casts handler to MaterialBackHandler and calls f, type 1 passes it as a Function0
        // to OnBackPressedDispatcher.Api33Impl.a, and any other type runs it as a Runnable. A
        // handler of the wrong kind is not caught at construction and throws ClassCastException
        // only when back is invoked.
        switch (i) {
            case 0:
                ((MaterialBackHandler) obj).f();
                break;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Function0) obj);
                break;
            default:
                ((Runnable) obj).run();
                break;
        }
    }
}
