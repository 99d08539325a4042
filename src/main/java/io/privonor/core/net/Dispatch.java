/*
 * Runs a Kotlin Function0 asynchronously by wrapping it in a Runnable and handing it to a
 * BaseExecutor from LazyHolder: lazyFirst for network, lazySecond for main.
 */
package io.privonor.core.net;

import kotlin.jvm.functions.Function0;

public final class Dispatch {

  public static void runOnNetworkThread(final Function0 runnable) {
    ((BaseExecutor) LazyHolder.lazyFirst.getValue()).execute(() -> runnable.invoke());
  }

  public static void runOnMainThread(final Function0 runnable) {
    ((BaseExecutor) LazyHolder.lazySecond.getValue()).execute(() -> runnable.invoke());
  }
}
