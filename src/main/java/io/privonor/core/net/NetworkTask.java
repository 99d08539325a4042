/*
 * Runnable that executes a NetworkFuture on the current thread and hands its result or exception
 * to a ResponseCallback. When the execution and callback thread types match, the callback is
 * invoked directly; otherwise it is posted to the executor for the callback type, with
 * ErrorCallbackTask carrying failures. The direct path casts the callback to
 * ResultCallbackAdapter.
 */
package io.privonor.core.net;

public final class NetworkTask implements Runnable {
  public final ThreadType callbackThread;
  public final NetworkFuture task;
  public final ResponseCallback callback;
  public final ThreadType executionThread;
  public final NetworkExecutors executor;

  public NetworkTask(NetworkExecutors params, NetworkFuture future, ThreadType executionThread, ThreadType callbackThread, ResponseCallback responseCallback) {
    this.executor = params;
    this.task = future;
    this.executionThread = executionThread;
    this.callbackThread = callbackThread;
    this.callback = responseCallback;
  }

  @Override
  public final void run() {
    final NetworkTask networkTask = this;
    NetworkExecutors networkExecutors = networkTask.executor;
    final NetworkFuture networkFuture = networkTask.task;
    final ThreadType executionThread = networkTask.executionThread;
    final ThreadType callbackThread = networkTask.callbackThread;
    final ResponseCallback responseCallback = networkTask.callback;
    try {
      // The future must be run here before get; nothing else runs it, so get would otherwise block
      // forever. Exceptions from the Callable come out of get as ExecutionException.
      networkFuture.run();
      final Object result = networkFuture.get();

      if (executionThread == callbackThread) {
        ((ResultCallbackAdapter) responseCallback).onSuccess((HttpResponse) result);
        return;
      }
      networkExecutors.getExecutor(callbackThread).execute(() -> responseCallback.onSuccess(result));
    } catch (Exception e) {
      if (executionThread == callbackThread) {
        ((ResultCallbackAdapter) responseCallback).onError(e);
        return;
      }
      networkExecutors.getExecutor(callbackThread).execute(new ErrorCallbackTask(responseCallback, e));
    }
  }
}
