package io.privonor.protection.core;

import com.valmenex.DispatchRunnable;

/**
 * Runs a CallbackFuture on the current thread and hands the outcome to callback on the executor
 * for callbackThread.
 */
public final class ResultDispatcher implements Runnable {
    public final CallbackFuture task;
    public final ThreadType workerThread;
    public final ResultCallback callback;
    public final ThreadType callbackThread;
    public final ExecutorProvider executor;

    public ResultDispatcher(final ExecutorProvider executor,
                            final CallbackFuture task,
                            final ThreadType workerThread,
                            final ThreadType callbackThread,
                            final ResultCallback callback) {
        this.executor = executor;
        this.task = task;
        this.workerThread = workerThread;
        this.callbackThread = callbackThread;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final CallbackFuture task = this.task;
        final ThreadType workerThread = this.workerThread;
        final ThreadType callbackThread = this.callbackThread;
        final ResultCallback callback = this.callback;
        ExecutorProvider executor = this.executor;
        try {
            task.run();
            // This cannot block, because run() has already completed on this thread.
            Object result = task.get();
            if (workerThread == callbackThread)
                ((HttpCallbackAdapter) callback).onSuccess(result);
            executor.getExecutor(callbackThread)
                    .execute(new DispatchRunnable(16, callback, result));
        } catch (Exception e) {
            if (workerThread == callbackThread)
                ((HttpCallbackAdapter) callback).onError(e);
            executor.getExecutor(callbackThread).execute(new ErrorDispatch(callback, e));
        }
    }
}
