package io.privonor.protection.core;

import io.privonor.core.net.ErrorCallbackTask;
import io.privonor.core.net.HttpResponse;
import io.privonor.core.net.NetworkExecutors;
import io.privonor.core.net.ResponseCallback;
import io.privonor.core.net.ResultCallbackAdapter;
import io.privonor.core.net.ThreadType;

/**
 * Runs a CallbackFuture on the current thread and hands the outcome to callback on the executor
 * for callbackThread.
 */
public final class ResultDispatcher implements Runnable {
    public final CallbackFuture task;
    public final ThreadType workerThread;
    public final ResponseCallback callback;
    public final ThreadType callbackThread;
    public final NetworkExecutors executor;

    public ResultDispatcher(final NetworkExecutors executor,
                            final CallbackFuture task,
                            final ThreadType workerThread,
                            final ThreadType callbackThread,
                            final ResponseCallback callback) {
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
        final ResponseCallback callback = this.callback;
        NetworkExecutors executor = this.executor;
        try {
            task.run();
            // This cannot block, because run() has already completed on this thread.
            Object result = task.get();
            if (workerThread == callbackThread)
                ((ResultCallbackAdapter) callback).onSuccess((HttpResponse) result);
            else
                executor.getExecutor(callbackThread)
                        .execute(() -> callback.onSuccess(result));
        } catch (Exception e) {
            if (workerThread == callbackThread)
                ((ResultCallbackAdapter) callback).onError(e);
            else
                executor.getExecutor(callbackThread).execute(new ErrorCallbackTask(callback, e));
        }
    }
}
