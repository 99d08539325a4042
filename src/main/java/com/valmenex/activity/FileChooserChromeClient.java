/*
 * Bridges a WebView's file-input request to the system file picker. When the page asks for a file,
 * onShowFileChooser cancels any request still pending on the owning activity, stores the new
 * callback in that activity's fileCallback field and launches the chooser intent with request code
 * 100. The activity's onActivityResult later answers and clears that same field. The static
 * launcher logs the call and passes the intent to SafeDK's ad-click detection before starting it.
 */
package com.valmenex.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.valmenex.DeviceInfoUtil;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class FileChooserChromeClient extends WebChromeClient {
    /**
     * Owner of the shared fileCallback field, which this client writes and the activity's
     * onActivityResult reads.
     */
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public FileChooserChromeClient(final PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView, final ValueCallback fileCallback, final FileChooserParams fileChooserParams) {
        final PlaytimeUrlTrackingWebviewActivity activity = this.activity;
        final ValueCallback fileCallback2 = activity.fileCallback;
        // A WebView callback has to be answered, so an earlier request still waiting is cancelled
        // with null before the new one replaces it.
        if (fileCallback2 != null) {
            fileCallback2.onReceiveValue(null);
            activity.fileCallback = null;
        }
        activity.fileCallback = fileCallback;
        // The intent is built from the page's own request, such as its accepted types and whether
        // it allows multiple selection.
        final Intent intent = fileChooserParams.createIntent();
        try {
            // Request code 100 must match the check in the activity's onActivityResult, or the
            // picked files would never reach the callback.
            safedkStartActivityForResult(activity, intent, 100);
        }
        catch (ActivityNotFoundException ex) {
            // Clearing the field keeps a later result from being delivered to this request, and
            // returning false tells the WebView that no chooser was shown.
            activity.fileCallback = null;
            DeviceInfoUtil.showToast(activity, "Cannot Open File Chooser");
            return false;
        }
        return true;
    }

    // SafeDK-instrumented startActivityForResult: logs the call and reports the intent as a possible ad click
    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent is logged but then returns without detection or launch.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        activity.startActivityForResult(intent, requestCode);
    }
}
