/*
 * Runnable that delivers a stored exception to a callback's onError; NetworkTask posts it to the
 * callback executor on failure. The callback must be a ResultCallbackAdapter, since run casts it.
 */
package io.privonor.core.net;

public final class ErrorCallbackTask implements Runnable {
  public final ResponseCallback callback;
  public final Exception error;

  public ErrorCallbackTask(ResponseCallback responseCallback, Exception error) {
    this.callback = responseCallback;
    this.error = error;
  }

  @Override
  public final void run() {
    ((ResultCallbackAdapter) this.callback).onError(this.error);
  }
}
