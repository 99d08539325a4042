/*
 * ValueCallback that passes each value a WebView delivers to one of two static CustomWebView
 * methods, together with the stored Kotlin function. The constructor's int picks d for 0 and b for
 * any other value.
 */
package com.valmenex;

import android.webkit.ValueCallback;

import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView;

import kotlin.jvm.functions.Function1;

public final class WebViewCallbackAdapter implements ValueCallback {
    public final int type;
    public final Function1 function;

    public WebViewCallbackAdapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.type) {
            case 0:
                // A non-String value throws ClassCastException at this cast, while null is passed
                // on.
                CustomWebView.d(this.function, (String) obj);
                return;
            default:
                CustomWebView.b(this.function, (String) obj);
                return;
        }
    }
}
