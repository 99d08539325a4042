package io.privonor.protection.core;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.valmenex.CommonUtils;
import com.safedk.android.internal.partials.AdJoeNetworkBridge;

import io.privonor.core.net.HttpException;
import io.privonor.core.net.HttpRequest;
import io.privonor.core.net.HttpResponse;
import io.privonor.core.net.NetworkExecutors;
import io.privonor.core.net.ResponseCallback;
import io.privonor.core.net.ResponseListener;
import io.privonor.core.net.ResultCallbackAdapter;
import io.privonor.core.net.StringUtils;
import io.privonor.core.net.ThreadType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpUtils {

    // Error Status Codes
    static final int ERROR_STATUS_CODE_WEB_REQUEST_FAILED = -998;

    /**
     * Decompresses only when Content-Encoding is exactly "gzip". Any other value is read as is.
     */
    @NonNull
    public static String readResponseBody(final HttpsURLConnection connection) throws IOException {
        String body;
        if ("gzip".equals(connection.getContentEncoding())) {
            body = HttpIo.readAll(
                    new GZIPInputStream(AdJoeNetworkBridge.urlConnectionGetInputStream(connection)));
        } else {
            body = HttpIo.readAll(AdJoeNetworkBridge.urlConnectionGetInputStream(connection));
        }
        return body;
    }

    /**
     * Builds the URL with its query string and sets timeouts, but does not connect. Https is not
     * enforced here.
     */
    public static URLConnection openConnection(final HttpRequest request)
            throws HttpException, IOException {

        // Also true for "https" URLs.
        if (!request.url.startsWith("http")) {
            throw new HttpException(
                    StringUtils.concat("There is no HOST for the provided url: ", request.url), 700);
        } else {
            final StringBuilder urlWithQueryString = CommonUtils.newBuilderFrom(request.url);
            if (request.params != null && !request.params.isEmpty()) {
                int i = 0;
                for (final Map.Entry<String, String> entry : request.params.entrySet()) {
                    try {
                        // The first successfully encoded entry gets "?" and later ones get "&". An
                        // entry that fails encoding does not advance i.
                        if (i == 0) {
                            urlWithQueryString.append("?");
                        } else {
                            urlWithQueryString.append("&");
                        }
                        // Only values are URL-encoded, so {q: "a b"} gives "?q=a+b". Keys are
                        // appended raw.
                        urlWithQueryString.append(String.format("%s=%s", entry.getKey(),
                                URLEncoder.encode(entry.getValue(), "UTF-8")));
                        ++i;
                    } catch (UnsupportedEncodingException ignored) {
                    }
                }
            }

            final String stringUrl = urlWithQueryString.toString();
            final URL url = new URL(stringUrl);
            final URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Both timeouts are in milliseconds, and zero means wait indefinitely.
            connection.setConnectTimeout(request.connectTimeout);
            connection.setReadTimeout(request.readTimeout);
            connection.setDoInput(true);
            connection.setUseCaches(true);
            return connection;
        }
    }

    /**
     * The request runs on the NETWORK executor and the result reaches cb on MAIN. A failure while
     * setting this up calls cb.onError on the calling thread.
     */
    public static void executeAsync(HttpRequest req, ResponseListener cb) {
        try {
            NetworkExecutors executorProvider;
            synchronized (NetworkExecutors.class) {
                if (NetworkExecutors.instance == null) {
                    NetworkExecutors.instance = new NetworkExecutors();
                }
                executorProvider = NetworkExecutors.instance;
            }
            final HttpRequestTask httpRequestTask = new HttpRequestTask(req);
            ResponseCallback resultCallback = new ResultCallbackAdapter(cb);
            ThreadType workerThread = ThreadType.NETWORK;
            ThreadType callbackThread = ThreadType.MAIN;

            CallbackFuture<HttpResponse> callbackFuture = new CallbackFuture<>(httpRequestTask);
            AtomicBoolean stop = new AtomicBoolean(false);
            ResultDispatcher dispatcher = new ResultDispatcher(executorProvider, callbackFuture,
                    workerThread, callbackThread, resultCallback);
            Executor executor = executorProvider.getExecutor(workerThread);
            executor.execute(dispatcher);
        } catch(Exception e) {
            cb.onError(e);
        }
    }
}
