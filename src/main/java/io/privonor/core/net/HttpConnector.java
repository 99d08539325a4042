/*
 * Performs blocking HTTPS requests and file downloads, plus an async variant that runs the
 * blocking send on a network executor and reports back on the main one. openConnection builds the
 * URL with query parameters and sets shared timeouts and caching; send and download then apply
 * headers and body through Http, connect, and turn the status into an HttpResponse. send and
 * download do not throw for request failures: they return them inside HttpResponse with the
 * server's status, or 701 for download and 702 for send, and sendAsync routes setup failures to
 * the listener.
 */
package io.privonor.core.net;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.valmenex.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpConnector {

  /**
   * Saves a 200 response body to directory/fileName and reports progress after each chunk. Any
   * other status returns that code with an HttpException holding the error stream text; any
   * exception, including a ClassCastException from a plain-HTTP URL, becomes code 701.
   */
  public static HttpResponse download(HttpRequest httpRequest, String directory, String fileName, ProgressListener progressListener) {
    HttpsURLConnection httpsURLConnection = null;
    InputStream inputStream = null;
    FileOutputStream fileOutputStream = null;
    try {
      httpsURLConnection = (HttpsURLConnection) openConnection(httpRequest);
      Http.applyHeaders(httpRequest, httpsURLConnection);
      // This 1000 ms connect timeout replaces the 60000 ms one set by openConnection; the 60000 ms
      // read timeout stays.
      httpsURLConnection.setConnectTimeout(1000);
      Http.writeBody(httpRequest, httpsURLConnection);

      httpsURLConnection.connect();
      int responseCode = httpsURLConnection.getResponseCode();
      if (responseCode != 200) {
        return new HttpResponse(responseCode, null, new HttpException(Http.readStream(httpsURLConnection.getErrorStream()), responseCode, 0));
      }
      File file = new File(directory);
      if (!file.exists()) {
        // If mkdirs cannot create the directory, the FileOutputStream constructor below throws and
        // the catch returns code 701.
        file.mkdirs();
      }
      File file2 = new File(file, fileName);
      fileOutputStream = new FileOutputStream(file2);
      inputStream = httpsURLConnection.getInputStream();
      byte[] buffer = new byte[32768];
      // getContentLength returns -1 when the length is unknown, so listeners may receive a total
      // of -1.
      int contentLength = httpsURLConnection.getContentLength();
      int downloaded = 0;
      while (true) {
        int read = inputStream.read(buffer);
        if (read != -1) {
          fileOutputStream.write(buffer, 0, read);
          // Example: a 70000-byte body read in 32768-byte chunks reports 32768, 65536, then 70000
          // against a total of 70000, assuming each read fills the buffer.
          downloaded += read;
          if (progressListener != null) {
            progressListener.onProgress(downloaded, contentLength);
          }
        } else {
          // The final (total, total) report is sent only when at least one byte arrived, so an
          // empty body produces no progress calls at all.
          if (progressListener != null && downloaded > 0) {
            progressListener.onProgress(contentLength, contentLength);
          }
          fileOutputStream.flush();
          return new HttpResponse(responseCode, null, null);
        }
      }
    } catch (Exception e) {
      HttpException httpException = new HttpException("Unable To Download a request", e, 701);
      return new HttpResponse(701, null, httpException);
    } finally {
      Http.closeQuietly(inputStream);
      Http.closeQuietly(fileOutputStream);
      if (httpsURLConnection != null) {
        httpsURLConnection.disconnect();
      }
    }
  }

  /**
   * Schedules send on the NETWORK executor and delivers its HttpResponse to the listener on the
   * MAIN executor through NetworkTask and ResultCallbackAdapter. A non-2xx or failed request still
   * arrives through onResponse, because send returns errors inside HttpResponse; onError is
   * reached when setup here throws or NetworkTask catches an exception.
   */
  public static void sendAsync(final HttpRequest httpRequest, final ResponseListener responseListener) {
    try {
      NetworkExecutors networkExecutors;
      // Locking on the class makes concurrent first calls share one NetworkExecutors instance
      // instead of each creating its own.
      synchronized (NetworkExecutors.class) {
        if (NetworkExecutors.instance == null) {
          NetworkExecutors.instance = new NetworkExecutors();
        }
        networkExecutors = NetworkExecutors.instance;
      }
      Callable<HttpResponse> objectTaskDispatcher = () -> send(httpRequest);
      ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(responseListener);
      ThreadType threadType = ThreadType.MAIN;
      ThreadType threadType2 = ThreadType.NETWORK;
      // Wrapping the Callable in a NetworkFuture lets NetworkTask run it on the network thread and
      // then read its result.
      NetworkFuture future = new NetworkFuture<>(objectTaskDispatcher);
      new AtomicBoolean(false);
      NetworkTask networkTask = new NetworkTask(networkExecutors, future, threadType2, threadType, resultCallbackAdapter);
      networkExecutors.getExecutor(threadType2).execute(networkTask);
    } catch (Exception exception) {
      // Failures while building or submitting the task reach the listener directly, on the calling
      // thread.
      responseListener.onError(exception);
    }
  }

  /**
   * Sends a request synchronously over HTTPS. A 2xx status returns the body, gunzipped by readBody
   * when needed; any other status returns the error stream text in an HttpException carrying that
   * status. Example: 404 gives HttpResponse(404, null, exception), 204 gives HttpResponse(204,
   * body, null). Exceptions, including the non-HTTPS check and openConnection's 700 error, become
   * code 702.
   */
  public static HttpResponse send(HttpRequest httpRequest) {
    HttpURLConnection httpURLConnection = null;
    try {
      URLConnection urlConnection = openConnection(httpRequest);
      if (!(urlConnection instanceof HttpsURLConnection)) {
        throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
      }
      HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
      httpURLConnection = httpsURLConnection;
      // Method and headers are set before writeBody opens the output stream and before connect,
      // because a connection rejects these changes once the request has started.
      httpsURLConnection.setRequestMethod(httpRequest.method);
      Http.applyHeaders(httpRequest, httpsURLConnection);
      Http.writeBody(httpRequest, httpsURLConnection);

      httpsURLConnection.connect();
      int responseCode = httpsURLConnection.getResponseCode();
      return (responseCode < 200 || responseCode >= 300)
          ? new HttpResponse(responseCode, null, new HttpException(Http.readStream(httpsURLConnection.getErrorStream()), responseCode, 0))
          : new HttpResponse(responseCode, readBody(httpsURLConnection), null);
    } catch (Exception e) {
      HttpException httpException = new HttpException("HTTP request failed", e, 702);
      return new HttpResponse(702, null, httpException);
    } finally {
      if (httpURLConnection != null) {
        httpURLConnection.disconnect();
      }
    }
  }

  public static URLConnection openConnection(HttpRequest httpRequest) throws HttpException, IOException {
    if (!httpRequest.url.startsWith("http")) {
      StringBuilder sb = StringBuilderFactory.newBuilder("There is no HOST for the provided url: ");
      sb.append(httpRequest.url);
      throw new HttpException(sb.toString(), 700);
    }
    StringBuilder urlBuilder = CommonUtils.newBuilderFrom(httpRequest.url);
    Map<String, String> params = httpRequest.params;
    if (params != null && !params.isEmpty()) {
      int i = 0;
      for (Map.Entry<String, String> entry : params.entrySet()) {
        try {
          if (i == 0) {
            urlBuilder.append("?");
          } else {
            urlBuilder.append("&");
          }
          urlBuilder.append(String.format("%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8")));
          i++;
        } catch (UnsupportedEncodingException e) {
          Log.e("SdkNetwork", "Unable to encode params");
        }
      }
    }
    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlBuilder.toString()).openConnection());
    // These 60-second timeouts apply to send as set here; download lowers only the connect timeout
    // afterwards.
    urlConnection.setConnectTimeout(60000);
    urlConnection.setReadTimeout(60000);
    urlConnection.setDoInput(true);
    urlConnection.setUseCaches(httpRequest.useCaches);
    return urlConnection;
  }

  public static String readBody(HttpsURLConnection httpsURLConnection) throws IOException {
    // The Content-Encoding header must equal "gzip" exactly; any other value, or none, is read as
    // plain text.
    if ("gzip".equals(httpsURLConnection.getContentEncoding())) {
      return Http.readStream(new GZIPInputStream(httpsURLConnection.getInputStream()));
    }
    return Http.readStream(httpsURLConnection.getInputStream());
  }
}
