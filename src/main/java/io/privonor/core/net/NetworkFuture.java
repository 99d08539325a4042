/*
 * FutureTask whose get methods turn an interruption into a null result; NetworkTask runs it and
 * reads its result on the same thread.
 */
package io.privonor.core.net;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NetworkFuture<T> extends FutureTask<T> {

  @Override
  public final void done() {
  }

  public NetworkFuture(Callable<T> callable) {
    super(callable);
  }

  // Returns null instead of throwing when the waiting thread is interrupted.
  @Override
  public final T get() throws ExecutionException {
    try {
      return super.get();
    } catch (InterruptedException e) {
      Log.w("s", StringBuilderFactory.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
      // The interrupt flag is set again after catching, so later blocking calls on this thread
      // still see the interruption.
      Thread.currentThread().interrupt();
      return null;
    }
  }

  @Override
  public final T get(long timeout, TimeUnit timeUnit) throws ExecutionException, TimeoutException {
    try {
      return super.get(timeout, timeUnit);
    } catch (InterruptedException e) {
      Log.w("s", StringBuilderFactory.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
