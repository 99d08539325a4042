/*
 * JavaScript bridge for the URL-tracking web view whose reload request finishes the hosting
 * activity on the UI thread.
 */
package com.valmenex.activity;

import android.webkit.JavascriptInterface;

public final class ReloadBridge
{
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public ReloadBridge(PlaytimeUrlTrackingWebviewActivity activity)
    {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onReloadOfferwall()
    {
        activity.runOnUiThread(new FinishActivityRunnable(this));
    }
}
