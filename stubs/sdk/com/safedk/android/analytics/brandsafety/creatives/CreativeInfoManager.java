// Stand-in for SafeDK's instrumentation (not served here): called members only; a bridge makes the call it wraps, the rest records nothing.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class CreativeInfoManager {
    public static void onResourceLoaded(String sdkPackage, WebView view, String url) {}
    public static void onWebViewPageFinished(String sdkPackage, WebView view, String url) {}
    public static void onOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean handled) {}

    public static WebResourceResponse onWebViewResponse(String sdkPackage, WebView view, String url, WebResourceResponse response) {
        return response;
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdkPackage, WebView view, WebResourceRequest request, WebResourceResponse response) {
        return response;
    }
}
