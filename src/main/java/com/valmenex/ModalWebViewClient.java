package com.valmenex;

import android.webkit.WebViewClient;

/** Keeps the pages of the wall's modal offer dialog inside its WebView. */
public final class ModalWebViewClient extends WebViewClient {
}
