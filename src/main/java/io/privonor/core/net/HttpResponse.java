package io.privonor.core.net;

/**
 * The status, the body of a 2xx reply, or the error of any other outcome.
 */
public final class HttpResponse {
  public final int code;
  public final String body;
  public final HttpException error;

  public HttpResponse(int code, String body, HttpException error) {
    this.code = code;
    this.body = body;
    this.error = error;
  }
}
