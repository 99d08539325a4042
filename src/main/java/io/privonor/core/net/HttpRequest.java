package io.privonor.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * A request for HttpConnector: a POST unless method is changed; params go into the query string.
 */
public final class HttpRequest {
  public final String url;
  public String method = "POST";
  public final Map<String, String> headers;
  public final Map<String, String> params;
  public final String body;
  public boolean useCaches;
  public int connectTimeout = 60000;
  public int readTimeout = 60000;

  public HttpRequest(String url, HashMap headers, Map params, String body) {
    this.url = url;
    this.headers = headers;
    this.params = params;
    this.body = body;
  }
}
