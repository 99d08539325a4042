/*
 * Runnable that, when run, hands a WebView and a script string to one of two static b8 methods:
 * b8.f for kind 0 and b8.d for any other kind.
 */
package com.valmenex;

import android.webkit.WebView;

import com.applovin.impl.b8;

public final class WebViewRunnable implements Runnable {
    public final int kind;
    public final WebView webView;
    public final String script;

    public WebViewRunnable(WebView view, String str, int i) {
        kind = i;
        webView = view;
        script = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b8.f(webView, script);
                return;
            default:
                b8.d(webView, script);
                return;
        }
    }
}
