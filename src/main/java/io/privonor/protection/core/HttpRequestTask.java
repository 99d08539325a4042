package io.privonor.protection.core;

import androidx.annotation.NonNull;

import com.safedk.android.internal.partials.AdJoeNetworkBridge;

import io.privonor.core.net.HttpException;
import io.privonor.core.net.HttpRequest;
import io.privonor.core.net.HttpResponse;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runs one HttpRequest and always yields an HttpResponse. Failures come back as a response value
 * rather than as a thrown exception.
 */
public final class HttpRequestTask implements Callable {

    public final HttpRequest request;

    public HttpRequestTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    @NonNull
    public final Object call() {
        final HttpRequest request = this.request;
        HttpsURLConnection urlConnection = null;
        HttpResponse response;
        try {
            URLConnection rawUrlConnection = HttpUtils.openConnection(request);
            // Plain HTTP is refused here, even though openConnection accepts any "http" prefix.
            // The exception thrown here becomes status -998.
            if (!(rawUrlConnection instanceof HttpsURLConnection)) {
                throw new IllegalStateException(
                        "Only Https connection allowed or set allowHttp in the HttpRequest");
            } else {
                urlConnection = (HttpsURLConnection) rawUrlConnection;
                // Method and headers must be set before writeBody, because opening the output
                // stream commits the request.
                urlConnection.setRequestMethod(request.method);
                HttpIo.setRequestHeaders(request, urlConnection);
                HttpIo.writeBody(request, urlConnection);
                urlConnection.connect();
                final int statusCode = AdJoeNetworkBridge.httpUrlConnectionGetResponseCode(urlConnection);
                // Only 2xx counts as success. Any other code gives a null body and an
                // HttpException holding the error stream text.
                if (statusCode >= HttpURLConnection.HTTP_OK
                        && statusCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                    return new HttpResponse(statusCode, HttpUtils.readResponseBody(urlConnection),
                            null);
                } else {
                    return new HttpResponse(
                            statusCode,
                            null,
                            new HttpException(HttpIo.readAll(urlConnection.getErrorStream()),
                                    statusCode));
                }
            }
        } catch (Exception e) {
            response = new HttpResponse(HttpUtils.ERROR_STATUS_CODE_WEB_REQUEST_FAILED,
                    null,
                    new HttpException(e.toString(), e,
                            HttpUtils.ERROR_STATUS_CODE_WEB_REQUEST_FAILED));
        } finally {
            // Runs on every path, including the early returns above.
            if (urlConnection != null) {
                AdJoeNetworkBridge.httpUrlConnectionDisconnect(urlConnection);
            }
        }
        return response;
    }
}
