/*
 * Executor whose type code chooses where each task runs, letting one class stand in for several
 * executors.
 */
package com.valmenex;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int type;

    public DispatchingExecutor(int type) {
        this.type = type;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Type 2 runs the task on the calling thread before execute returns; 0 and 1 go through
        // ArchTaskExecutor helpers, and any other value posts to the UI thread through
        // AppLovinSdkUtils.
        switch (this.type) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
