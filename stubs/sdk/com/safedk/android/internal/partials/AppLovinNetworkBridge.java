// Stand-in for SafeDK's instrumentation (not served here): called members only; a bridge makes the call it wraps, the rest records nothing.
package com.safedk.android.internal.partials;

import android.webkit.WebView;
import retrofit2.Call;
import retrofit2.Callback;

public class AppLovinNetworkBridge {
    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static <T> void retrofitCall_enqueue(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }
}
