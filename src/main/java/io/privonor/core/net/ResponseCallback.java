package io.privonor.core.net;

/**
 * Receives the result of a network task (errors go through ResultCallbackAdapter.onError).
 */
public interface ResponseCallback<T> {
  void onSuccess(T result);
}
