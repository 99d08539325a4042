package io.privonor.protection.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.internal.partials.AdJoeNetworkBridge;

import io.privonor.core.net.HttpRequest;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

final class HttpIo {


    @NonNull
    public static String readAll(@Nullable final InputStream in) throws IOException {
        // A null stream, such as an absent error stream, reads as an empty string.
        if (in == null) {
            return "";
        }
        BufferedReader reader = null;
        try {
            final StringBuilder builder = new StringBuilder();
            // Uses the default charset and drops line breaks, so "a\nb" becomes "ab".
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } finally {
            // Closes both the reader and the underlying stream.
            closeQuietly(reader);
            closeQuietly(in);
        }
    }

    public static void writeBody(@NonNull final HttpRequest request,
                          @NonNull final HttpsURLConnection connection) throws IOException {
        // A null or empty body writes nothing and leaves output disabled.
        if (!TextUtils.isEmpty(request.body)) {
            DataOutputStream wr = null;
            try {
                connection.setDoOutput(true);
                // The header lookup is exact, so the key must be the lower-case
                // "content-encoding".
                if ("gzip".equals(request.headers.get("content-encoding"))) {
                    wr = new DataOutputStream(
                            new GZIPOutputStream(
                                    AdJoeNetworkBridge.urlConnectionGetOutputStream(connection)));
                } else {
                    wr = new DataOutputStream(AdJoeNetworkBridge.urlConnectionGetOutputStream(connection));
                }

                // The body is encoded as UTF-8.
                wr.write(request.body.getBytes(StandardCharsets.UTF_8));
                wr.flush();
            } finally {
                // Closing writes the gzip trailer. Flush alone leaves the compressed body
                // incomplete.
                closeQuietly(wr);
            }
        }
    }

    public static void setRequestHeaders(final HttpRequest httpRequest,
                                  final HttpsURLConnection connection) {
        // Headers must be non-null. setRequestProperty replaces any earlier value for the same
        // key.
        for (final Map.Entry<String, String> entry : httpRequest.headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (final IOException e) {
        }
    }
}
