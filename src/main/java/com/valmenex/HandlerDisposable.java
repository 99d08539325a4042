/*
 * Cancellation handle for a scheduled runnable: dispose passes the stored task to removeCallbacks
 * on the context's field a, and removal matches by Runnable instance.
 */
package com.valmenex;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext context;
    public final Runnable task;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.context = handlerContext;
        this.task = runnable;
    }

    public final void dispose() {
        this.context.a.removeCallbacks(this.task);
    }
}
