/*
 * Choreographer frame callback whose doFrame reads three static coroutine dispatcher fields,
 * ignores the frame time, and then throws null, which Java raises as a NullPointerException on the
 * thread delivering the frame.
 */
package com.valmenex;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameCallbackStub implements Choreographer.FrameCallback {
    public final void doFrame(long j) {
        int i = HandlerDispatcherKt.a;
        DefaultScheduler scheduler = Dispatchers.a;
        MainCoroutineDispatcher main = MainDispatcherLoader.a;
        throw null;
    }
}
