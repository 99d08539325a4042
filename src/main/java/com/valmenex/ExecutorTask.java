/*
 * Wraps a VungleThreadPoolExecutor in a Runnable that, when run, hands the executor to one of four
 * static methods chosen by mode.
 */
package com.valmenex;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int mode;

    public final VungleThreadPoolExecutor executor;

    public ExecutorTask(VungleThreadPoolExecutor vungleThreadPoolExecutor, int i) {
        this.mode = i;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override
    public final void run() {
        // Mode 0 goes to AnalyticsClient.a, and modes 1 and 2 go to VungleThreadPoolExecutor.c and
        // b. Any other value, including 3 and negatives, goes to VungleThreadPoolExecutor.a.
        switch (this.mode) {
            case 0:
                AnalyticsClient.a(this.executor);
                return;
            case 1:
                VungleThreadPoolExecutor.c(this.executor);
                return;
            case 2:
                VungleThreadPoolExecutor.b(this.executor);
                return;
            default:
                VungleThreadPoolExecutor.a(this.executor);
                return;
        }
    }
}
