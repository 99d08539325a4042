package io.privonor.protection.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackFuture<T> extends FutureTask<T> {
    /**
     * The result of a Runnable task is always null.
     */
    public CallbackFuture(Runnable callable) {
        super(callable,(T) null);
        new AtomicBoolean(false);
    }

    public CallbackFuture(Callable<T> callable) {
        super(callable);
    }

    /**
     * Deliberately does nothing on completion.
     */
    @Override
    public final void done() {}
    @Nullable
    @Override
    public final T get() throws ExecutionException{
        T result = null;
        try {
            result = super.get();
        } catch (final InterruptedException e) {
            Thread.currentThread().getName();
            Thread.currentThread().interrupt();
        }
        return result;
    }
    @Nullable
    @Override
    public final T get(final long timeout, @NonNull final TimeUnit unit) throws ExecutionException, TimeoutException {
        T result = null;
        try {
            result = super.get(timeout, unit);
        } catch (final InterruptedException e) {
            Thread.currentThread().getName();
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
