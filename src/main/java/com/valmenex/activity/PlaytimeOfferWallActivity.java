package com.valmenex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.OfferWallLoader;
import com.valmenex.R;
import com.valmenex.ValmeNex;
import com.valmenex.database.PartnerApps;

import java.util.ArrayList;
import java.util.List;

/**
 * The ValmeNex offer wall: the wall page (wallUrl, for this app and user) in a WebView whose
 * script calls OfferWallBridge as "Android". The system property rewardmaster.valmenex.url points
 * the wall elsewhere.
 */
public class PlaytimeOfferWallActivity extends ComponentActivity {
    public static long lastClickTime;

    public WebView webView;
    public String wallUrl;
    public View errorLayout;
    public LottieAnimationView errorAnimationView;
    public TextView errorMessageView;
    public Loader loaderView, secondLoaderView, loadingView, offerLoadingView;
    public boolean offerPageOpened, isOfferDetailsShown, isDetailsScreenOpened, isModelPopupOpen,
            isFileChooserOpened, isActionLocked;
    public CountDownTimer offerTimer;
    public int conversionId, destinationUrlMatchType;
    public String destinationUrl = "";
    public ValueCallback<Uri[]> filePathCallback;
    public List<String> blockedUrls = new ArrayList<>();
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public ActivityResultLauncher<Intent> urlTrackingLauncher;
    private PackageChangeReceiver packageReceiver;

    /** A spinner the wall starts while a page loads and stops when it is shown. */
    public static class Loader extends ProgressBar {
        public Loader(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void startLoader() {
            setVisibility(VISIBLE);
        }

        public void stopLoader() {
            setVisibility(GONE);
        }
    }

    public static PartnerApps getPartnerApp(String json) {
        return new Gson().fromJson(json, PartnerApps.class);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtime_offerwall);
        webView = findViewById(R.id.webView);
        errorLayout = findViewById(R.id.errorLayout);
        errorAnimationView = findViewById(R.id.errorAnimationView);
        errorMessageView = findViewById(R.id.errorMessageView);
        loaderView = findViewById(R.id.loaderView);
        secondLoaderView = findViewById(R.id.secondLoaderView);
        loadingView = findViewById(R.id.loadingView);
        offerLoadingView = findViewById(R.id.offerLoadingView);

        ValmeNex valmeNex = ValmeNex.getInstance();
        Intent intent = getIntent();
        Uri.Builder url = Uri.parse(System.getProperty("rewardmaster.valmenex.url", "https://wall.valmenex.example/"))
                .buildUpon().appendQueryParameter("app_id", valmeNex.appId).appendQueryParameter("user_id", valmeNex.userId);
        if (intent.hasExtra("tab")) url.appendQueryParameter("tab", intent.getStringExtra("tab"));
        if (intent.hasExtra("offerId")) url.appendQueryParameter("offer_id", intent.getStringExtra("offerId"));
        wallUrl = url.toString();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WallWebViewClient(this));
        webView.setWebChromeClient(new OfferWallChromeClient(this));
        webView.addJavascriptInterface(new OfferWallBridge(this), "Android");
        urlTrackingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new OfferResultCallback(this));

        packageReceiver = new PackageChangeReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(this, packageReceiver, filter, ContextCompat.RECEIVER_EXPORTED);

        loadingView.startLoader();
        new OfferWallLoader(new WallStateListener(this), General_Class.isNetworkAvailable(this), 1).run();
        refreshHandler.postDelayed(new RefreshLoop(this), 15000);
    }

    /** Loads the wall again from its start page. */
    public void reloadWall() {
        new OfferWallLoader(new WallStateListener(this), false, 0).run();
    }

    /** Locks offer actions for a second, so that one tap starts one action. */
    public void prepareForOfferAction() {
        isActionLocked = true;
        refreshHandler.postDelayed(new ResetFlagTask(this), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
            isFileChooserOpened = false;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(packageReceiver);
        if (offerTimer != null) offerTimer.cancel();
        super.onDestroy();
    }
}
