package io.privonor.core.net;

/**
 * code: the HTTP status, or 700 (bad URL), 701 (download failed), 702 (request failed).
 */
public final class HttpException extends Exception {
  public final int code;
  public final int subCode;

  public HttpException(String message, int code) {
    this(message, code, 0);
  }

  public HttpException(String message, int code, int subCode) {
    super(message);
    this.code = code;
    this.subCode = subCode;
  }

  public HttpException(String message, Exception cause, int code) {
    super(message, cause);
    this.code = code;
    this.subCode = 0;
  }
}
