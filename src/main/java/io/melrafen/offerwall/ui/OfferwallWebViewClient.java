package io.melrafen.offerwall.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;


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
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            if ("intent".equals(url.getScheme())) {
                // an intent: link names its own intent; as a browser does, it opens with no set component
                intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException e) {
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
