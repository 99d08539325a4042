/*
 * A full-screen WebView activity that loads a page URL taken from its launching intent, together
 * with conversion and destination-URL values used for tracking. When online at creation, it
 * configures JavaScript, DOM storage and caching, attaches a file-chooser client and a JavaScript
 * bridge, starts the load and then installs a tracking WebViewClient. A network monitor is
 * registered in either case and unregistered in onDestroy, which also destroys the WebView. File
 * uploads flow through fileCallback: FileChooserChromeClient sets it, and onActivityResult answers
 * and clears it.
 */
package com.valmenex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.General.General_Class;
import com.airbnb.lottie.LottieAnimationView;
import com.valmenex.DeviceInfoUtil;
import com.valmenex.NetworkMonitor;
import com.valmenex.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class PlaytimeUrlTrackingWebviewActivity extends AppCompatActivity {
    public WebView webView;
    public String pageUrl;
    public LinearLayout container;
    public LottieAnimationView loadingView;
    public TextView messageView;
    /**
     * At most one upload request is pending at a time; it is non-null only between a chooser
     * launch and its result or cancellation.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * These stay at their defaults when the activity starts offline, because they are read from
     * the intent only in the online branch.
     */
    public int conversionId = 0;
    public int matchType = 0;
    public String destinationUrl = "";
    private NetworkMonitor networkMonitor;

    /**
     * Only results for request code 100 with a pending callback are handled. parseResult returns
     * null for a non-OK result, so a user who backs out of the picker (RESULT_CANCELED) gives the
     * page a cancelled upload. Clearing the field afterwards stops a second delivery to the same
     * callback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100)
            return;

        if (fileCallback == null)
            return;

        Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        fileCallback.onReceiveValue(result);
        fileCallback = null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_webview_playtime);
        container=findViewById(R.id.container);
        loadingView = findViewById(R.id.loadingView);
        messageView = findViewById(R.id.messageView);


        // Connectivity is checked only once, at creation; when offline, the WebView is never set
        // up and webView stays null.
        if (General_Class.isNetworkAvailable(this)) {

            pageUrl = getIntent().getStringExtra("urlPage");
            conversionId = getIntent().getIntExtra("conversionId", 0);
            matchType = getIntent().getIntExtra("destination_url_match_type", 0);
            // getStringExtra returns null when the extra is absent, so this can replace the
            // empty-string default with null.
            destinationUrl = getIntent().getStringExtra("destination_url");
            webView = findViewById(R.id.webview_playtime_page);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setWebViewClient(new WebViewClient());
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // The disk cache is emptied on each creation, so the cache-first mode set above can
            // only reuse what this session loads.
            webView.clearCache(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setWebChromeClient(new FileChooserChromeClient(this));


            ReloadBridge reloadBridge = new ReloadBridge(this);
            // Page scripts reach the bridge as the global Android object, through its methods
            // marked as JavaScript interfaces.
            webView.addJavascriptInterface(reloadBridge, "Android");
            webView.loadUrl(pageUrl);
            // This replaces the plain WebViewClient set earlier, since a WebView keeps only the
            // last client assigned.
            webView.setWebViewClient(new UrlTrackingWebViewClient(this));

        } else {
            DeviceInfoUtil.showToast(this,"No internet connection");
        }
        // The monitor is registered in both branches, so its callback is active even when the page
        // was never loaded.
        NetworkMonitor monitor = new NetworkMonitor(this,new OfferWallCallbackAdapter(this));
        monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
        networkMonitor = monitor;

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterNetworkCallback throws if the callback is not registered, and the catch keeps
        // that from escaping onDestroy. The null check on webView covers the offline start, where
        // no WebView was set up.
        try {
            if (networkMonitor != null) {
                networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback);
                networkMonitor = null;
            }
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to SafeDK before normal dispatch, and the result of super is
        // returned unchanged.
        DetectTouchUtils.activityOnTouch("com.applovin", ev);
        return super.dispatchTouchEvent(ev);
    }

}
