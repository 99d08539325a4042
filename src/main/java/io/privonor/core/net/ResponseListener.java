/*
 * Two-way callback: onResponse gets an HttpResponse, onError an exception.
 */
package io.privonor.core.net;

public interface ResponseListener {
  void onResponse(HttpResponse response);

  void onError(Exception e);
}
