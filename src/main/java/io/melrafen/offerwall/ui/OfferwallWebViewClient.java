package io.melrafen.offerwall.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


/**
 * Keeps web pages of the wall inside the WebView and hands offer links with other schemes
 * (market:, intent:, app links) to the apps that handle them. Tracks the page state in
 * activity.loaded.
 */
public class OfferwallWebViewClient extends WebViewClient {
    public final melraFenMainActivity activity;

    public OfferwallWebViewClient(melraFenMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if ("http".equals(url.getScheme()) || "https".equals(url.getScheme())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (ActivityNotFoundException e) {
            Log.e("melrafen offerwall", "no app opens " + url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loaded = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loaded = true;
    }
}
