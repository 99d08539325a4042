/*
 * Hosts the offerwall in a WebView. onCreate reads the app, user, account and gaid extras,
 * configures JavaScript, DOM storage and a JavaScript bridge, then checks the usage-stats app op.
 * With access granted it sends a device profile through createUserProfile. Without access it shows
 * the usage access dialog and sets needsRetry, so onResume sends the profile once access is
 * granted. onResume also backs out whenever a VPN is detected. loadOfferwall builds the wall URL
 * from encoded parameters, loads it and starts a UsageReportTask on the activity's thread pool.
 * isThirdPartyPackage separates user-installed packages from system and vendor ones.
 */
package io.melrafen.offerwall.ui;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;


import com.valmenex.BackKeyListener;
import com.valmenex.UsageReportTask;

import io.melrafen.offerwall.R;
import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.databinding.ActivityMelraFenMainBinding;
import io.melrafen.offerwall.ui.dialog.DialogExit;
import io.melrafen.offerwall.ui.dialog.DialogUsageAccess;
import io.melrafen.offerwall.utils.FingerPrintUtil;
import io.melrafen.offerwall.utils.VPNUtil;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class melraFenMainActivity extends AppCompatActivity {

    public ExecutorService executor;
    public String appId, userId, accountId;
    public String gaId, deviceId, offerwallUrl;
    public boolean loaded=false;

    public ActivityMelraFenMainBinding binding;
    /**
     * The page sets this to true through filterClicked on the JavaScript bridge; nothing in this
     * class sets it back to false.
     */
    public Boolean filterEnabled = false;

    /**
     * These entries are matched with contains rather than as true prefixes, so a package such as
     * org.example.com.google.tool is also ignored.
     */
    public static final HashSet<String> ignoredPackagePrefixes = new HashSet<>(Arrays.asList(
            "com.google", "com.android", "com.gms", "com.samsung", "com.miui",
            "com.huawei", "com.oneplus", "com.oppo", "com.vivo", "com.nothing", "com.motorola",
            "com.coloros", "com.oplus", "com.mediatek", "com.sec", "dev.firebase"
    ));

    /**
     * Integer division drops the remainder at each step: 3,725,400 ms gives 3725 seconds, then 1
     * hour, 2 minutes and 5 seconds, and the 400 ms are lost.
     */
    public static String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;

        return String.format("%d hours, %d minutes, %d seconds", hours, minutes, secs);
    }

    /**
     * Set when onCreate finds usage access missing. onResume clears it just before sending the
     * profile, so the deferred profile is sent at most once.
     */
    public Boolean needsRetry = false;

    public class WebAppInterface {
        /**
         * Bridge methods are called on a WebView background thread, so showing the dialog is
         * posted to the UI thread.
         */
        @JavascriptInterface
        public void back()
        {
            runOnUiThread(() -> exitDialog.show());
        }

        @JavascriptInterface
        public void filterClicked() {
            filterEnabled = true;
        }
    }

    public final void createUserProfile(int app_id, String userId, int account_id, String deviceId, String gaid, String deviceManufacturer, String deviceModel, String Version, String brand) {
        // Each fingerprint is derived from this activity plus one identifier, so a null gaid is
        // still handed to the fingerprint helper.
        String deviceFingerprint = FingerPrintUtil.generateFingerprint(this, deviceId);
        String gaidFingerprint = FingerPrintUtil.generateFingerprint(this, gaid);

        // Create JSON object for the profile
        JSONObject profileJson = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing gaid or device id is
            // left out of the body rather than sent as null. A JSONException only skips the
            // remaining puts, and the partly filled profile is still sent.
            profileJson.put("userId", userId);
            profileJson.put("appId", String.valueOf(app_id));
            profileJson.put("accountId", String.valueOf(account_id));
            profileJson.put("deviceId", deviceId);
            profileJson.put("gaid", gaid);
            profileJson.put("deviceFingerprint", deviceFingerprint);
            profileJson.put("gaidFingerprint", gaidFingerprint);
            profileJson.put("deviceManufacturer", deviceManufacturer);
            profileJson.put("deviceBrand", brand);
            profileJson.put("deviceModel", deviceModel);
            profileJson.put("androidVersion", Version);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Convert JSON object to request body
        String jsonString = profileJson.toString();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                jsonString
        );

        // Make the call to create profile
        RetrofitInstance.getApiServices().createProfile(requestBody)
                .enqueue(new ProfileCallback(this, app_id, userId, account_id, deviceManufacturer, deviceModel, Version, brand));
    }

    /**
     * Returns false for system apps, updated system apps and system uids from 1000 below the
     * first application uid. If the
     * package is not found, those checks are skipped and only the prefix list decides.
     */
    public final boolean isThirdPartyPackage(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                return false; // System app
            }
            // Uids from 1000 up to FIRST_APPLICATION_UID (10000) belong to system components, so
            // uid 1001 returns false even without the system flags.
            if (appInfo.uid >= 1000 && appInfo.uid < android.os.Process.FIRST_APPLICATION_UID) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Check against ignored package prefixes
        for (String prefix : ignoredPackagePrefixes) {
            if (packageName.contains(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Values are URL encoded as UTF-8 before they are appended. gaId and deviceId come from fields, not
     * parameters, and deviceFingerprint is passed only to the usage task.
     */
    public final void loadOfferwall(String app_id, String userId, String account_id, String deviceManufacturer,
                               String deviceModel, String Version, String brand, String deviceFingerprint) {
        try {
            // Base URL for the offerwall; the system property rewardmaster.melrafen.wall.url points it elsewhere
            String baseURL = System.getProperty("rewardmaster.melrafen.wall.url", "https://ow.melrafen.io/explore");
            StringBuilder urlBuilder = new StringBuilder(baseURL);
            urlBuilder.append("?appId=").append(URLEncoder.encode(String.valueOf(app_id), "UTF-8"));
            // String.valueOf turns a null value into the text null, so a missing userId, gaId or
            // deviceId is sent as the literal string null instead of failing.
            urlBuilder.append("&userId=").append(URLEncoder.encode(String.valueOf(userId), "UTF-8"));
            urlBuilder.append("&accountId=").append(URLEncoder.encode(String.valueOf(account_id), "UTF-8"));
            urlBuilder.append("&gaId=").append(URLEncoder.encode(String.valueOf(gaId), "UTF-8"));
            urlBuilder.append("&deviceId=").append(URLEncoder.encode(String.valueOf(deviceId), "UTF-8"));

            offerwallUrl = urlBuilder.toString();
            // The page load starts before the usage task is queued; the two then proceed
            // independently.
            binding.webView.loadUrl(offerwallUrl);

            // Run the usage report task in the background
            executor.execute(new UsageReportTask(this, app_id, userId, account_id, deviceManufacturer,
                    deviceModel,Version, brand, deviceFingerprint));
        }
        catch (Exception e) {
            // An exception thrown while building the URL is only printed, and then neither the
            // page load nor the usage task happens.
            e.printStackTrace();
        }
    }

    public DialogExit exitDialog;
    public DialogUsageAccess usageAccessDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is assembled by hand; a layout without a webView child fails at once
        // with the resource name in the message.
        View rootView = getLayoutInflater().inflate(R.layout.activity_ad_jump_main, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new ActivityMelraFenMainBinding(root, webView);
        setContentView(root);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The pool must exist before loadOfferwall can run, since that method queues the usage
        // task on it.
        executor = Executors.newCachedThreadPool();

        exitDialog = new DialogExit(this, this);
        usageAccessDialog = new DialogUsageAccess(this, this);

        // ANDROID_ID is read here because createUserProfile below and the wall URL both use this
        // field.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Set the status bar color to white and text color to black
        Window window = getWindow();
        if (window != null) {
            // Set light status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }

        binding.webView.setOnKeyListener(new BackKeyListener(this));

        Intent intent = getIntent();
        appId = intent.getStringExtra(this.getString(R.string.app_id));
        userId = intent.getStringExtra(this.getString(R.string.user_id));
        accountId = intent.getStringExtra(this.getString(R.string.account_id));
        gaId = intent.getStringExtra(this.getString(R.string.gaid));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // This client is replaced by OfferwallWebViewClient at the end of onCreate; only the last
        // setWebViewClient call stays in effect.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Page scripts reach WebAppInterface as window.Android; for example Android.back() opens
        // the exit dialog.
        binding.webView.addJavascriptInterface(new WebAppInterface(), "Android");
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        boolean usageAccessGranted;
        try{
            AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            // Only MODE_ALLOWED counts as granted; the default or error modes and any exception
            // are treated as missing access.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid,appInfo.packageName);
            usageAccessGranted = mode == AppOpsManager.MODE_ALLOWED;
        }catch (Exception ignore){
            usageAccessGranted = false;
        }
        if (usageAccessGranted) {
            Log.d("devlog", "onResume: "+appId+" "+userId+" "+accountId+" "+gaId+" "+ deviceId);
            // appId and accountId must be decimal strings, or Integer.parseInt throws and onCreate
            // fails; startOfferwall supplies 336950 and 1036.
            createUserProfile(Integer.parseInt(appId), userId, Integer.parseInt(accountId), deviceId, gaId, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.BRAND);
        }else {
            usageAccessDialog.show();
            needsRetry = true;
        }
        binding.webView.setWebViewClient(new OfferwallWebViewClient(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (VPNUtil.isVpnConnected(this)) {
            // With a VPN active, the activity leaves through the back dispatcher instead of
            // checking usage access.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            boolean usageAccessGranted;
            try{
                AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
                ApplicationInfo appInfo = getApplicationInfo();
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid,appInfo.packageName);
                usageAccessGranted = mode == AppOpsManager.MODE_ALLOWED;
            }catch (Exception ignore){
                usageAccessGranted = false;
            }
            if (usageAccessGranted) {
                // Only a profile deferred by onCreate is sent here; when onCreate already sent
                // one, needsRetry stays false and nothing is repeated.
                if(needsRetry) {
                    needsRetry=false;
                    createUserProfile(Integer.parseInt(appId), userId, Integer.parseInt(accountId), deviceId, gaId, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.BRAND);
                }
            }else {
                // The dialog is shown again on every resume while access is missing, and
                // needsRetry keeps its value until access is granted.
                usageAccessDialog.show();
            }
        }
    }
}
