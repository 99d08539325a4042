/*
 * Hands out an Executor for a ThreadType. MAIN posts each task to a Handler on the main looper.
 * Any other value, null included, runs the task on one shared cached thread pool.
 */
package io.privonor.core.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * NETWORK: a background thread pool; MAIN: the main looper.
 */
public final class NetworkExecutors {
  public static NetworkExecutors instance;

  private final Executor network = Executors.newCachedThreadPool();
  private final Handler main = new Handler(Looper.getMainLooper());

  public Executor getExecutor(ThreadType threadType) {
    return threadType == ThreadType.MAIN ? main::post : network;
  }
}
