/*
 * Stream and header helpers shared by HttpConnector: they copy request headers onto a connection,
 * write the request body, read a response stream into a String, and close streams while only
 * logging close failures.
 */
package io.privonor.core.net;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

final class Http {
  public static void applyHeaders(HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) {
    // setRequestProperty replaces any earlier value for the same key, so each header name is sent
    // once with its map value.
    for (Map.Entry<String, String> entry : httpRequest.headers.entrySet()) {
      httpsURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
    }
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      Log.e("SdkNetwork", "Unable to close the stream", e);
    }
  }

  public static void writeBody(HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) throws IOException {
    // TextUtils.isEmpty is true for both null and "", so a request without a body never switches
    // the connection to output mode.
    if (TextUtils.isEmpty(httpRequest.body)) {
      return;
    }
    DataOutputStream dataOutputStream = null;
    try {
      httpsURLConnection.setDoOutput(true);
      // Compression is used only when the headers map holds the exact lowercase key
      // "content-encoding" with value "gzip"; applyHeaders must already have run, since opening
      // the output stream starts the request.
      if ("gzip".equals(httpRequest.headers.get("content-encoding"))) {
        dataOutputStream = new DataOutputStream(new GZIPOutputStream(httpsURLConnection.getOutputStream()));
      } else {
        dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
      }
      // The body is written as UTF-8 bytes.
      dataOutputStream.write(httpRequest.body.getBytes("UTF-8"));
      dataOutputStream.flush();
    } finally {
      // Closing in finally finishes the gzip stream, writing its trailer, and closes the
      // connection's output stream whether or not the write failed.
      closeQuietly(dataOutputStream);
    }
  }

  /**
   * Returns "" for a null stream, such as a missing error stream. Lines are joined without their
   * line breaks, so a body "a\nb" comes back as "ab", and bytes are decoded with the platform
   * default charset.
   */
  public static String readStream(InputStream inputStream) throws IOException {
    if (inputStream == null) {
      return "";
    }
    BufferedReader bufferedReader = null;
    try {
      StringBuilder sb = new StringBuilder();
      bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
      while (true) {
        String readLine = bufferedReader.readLine();
        if (readLine != null) {
          sb.append(readLine);
        } else {
          return sb.toString();
        }
      }
    } finally {
      closeQuietly(bufferedReader);
      closeQuietly(inputStream);
    }
  }
}
