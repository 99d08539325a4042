/*
 * Handles file inputs on the offer wall page by launching the chooser intent the WebView supplies.
 * The WebView callback is kept on the activity until a result comes back.
 */
package com.valmenex.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.valmenex.DeviceInfoUtil;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class OfferWallChromeClient extends WebChromeClient
{
    public final PlaytimeOfferWallActivity activity;

    public OfferWallChromeClient(PlaytimeOfferWallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,
                                           ValueCallback<Uri[]> filePathCallback,
                                           FileChooserParams fileChooserParams)
    {
        // Set first, and stays set even if the launch below fails.
        activity.isFileChooserOpened = true;
        if (activity.filePathCallback != null)
        {
            // A callback still pending from an earlier chooser is answered with null so that
            // request ends, since WebView expects one reply per callback.
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
        activity.filePathCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();
        try
        {
            // Request code 100 identifies this launch in the activity's result callback.
            activityForResultChecked(activity, intent, 100);
        }
        catch (ActivityNotFoundException e)
        {
            // Dropping the callback and returning false tells WebView no chooser is shown, so it
            // cancels the request itself.
            activity.filePathCallback = null;
            DeviceInfoUtil.showToast(activity, "Cannot Open File Chooser");
            return false;
        }
        return true;
    }

    /**
     * Logs the call, ignores a null intent, reports the intent to BrandSafetyUtils, then starts it
     * for a result; ActivityNotFoundException reaches the caller.
     */
    public static void activityForResultChecked(ComponentActivity activity, Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call>"+
                " Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null)
            return;
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");

        activity.startActivityForResult(intent, requestCode);
    }
}
