/*
 * Adapts a ResponseListener to ResponseCallback, forwarding a successful HttpResponse to
 * onResponse and an exception to onError with no other handling.
 */
package io.privonor.core.net;

public final class ResultCallbackAdapter implements ResponseCallback<HttpResponse> {
  public final ResponseListener listener;

  public ResultCallbackAdapter(ResponseListener responseListener) {
    this.listener = responseListener;
  }

  @Override
  public final void onSuccess(HttpResponse response) {
    this.listener.onResponse(response);
  }

  public final void onError(Exception e) {
    this.listener.onError(e);
  }
}
