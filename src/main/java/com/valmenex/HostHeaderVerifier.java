/*
 * HostnameVerifier bound to one HttpsURLConnection. When the TLS layer passes no hostname, it
 * falls back to the connection's Host request header and then to the URL's host. The final
 * decision is left to the platform's default verifier.
 */
package com.valmenex;

import android.text.TextUtils;

import java.net.URLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostHeaderVerifier implements HostnameVerifier {
    public final HttpsURLConnection connection;

    public HostHeaderVerifier(HttpsURLConnection httpsUrlConnection) {
        this.connection = httpsUrlConnection;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        // A null or empty hostname triggers the fallback. For example, a request that set a Host
        // header is checked against that header's value instead of the URL's host.
        if (TextUtils.isEmpty(str)) {
            URLConnection connection = this.connection;
            str = connection.getRequestProperty("Host");
            if (str == null) {
                str = connection.getURL().getHost();
            }
        }
        HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return defaultHostnameVerifier == null || defaultHostnameVerifier.verify(str, sSLSession);
    }
}
