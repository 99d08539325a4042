/*
 * Rejection policy that drops any task a ThreadPoolExecutor refuses. It does not throw
 * RejectedExecutionException as the default policy does.
 */
package com.valmenex;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectedHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
