package io.privonor.core.net;

import com.valmenex.Function0Runnable;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a Function0 and hands it to one of the executors held in LazyHolder.
 */
public final class Dispatch {

  public static void runOnNetworkThread(final Function0 runnable) {
    ((BaseExecutor) LazyHolder.lazyFirst.getValue()).execute(new Function0Runnable(runnable, 3));
  }

  public static void runOnMainThread(final Function0 runnable) {
    ((BaseExecutor) LazyHolder.lazySecond.getValue()).execute(new Function0Runnable(runnable, 4));
  }
}
