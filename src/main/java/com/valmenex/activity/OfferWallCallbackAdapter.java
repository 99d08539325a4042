/*
 * Adapts NetworkListener callbacks for the URL-tracking activity by posting a BooleanStateRunnable
 * to its UI thread. The runnable is tagged 0 for onEnabled and 1 for onDisabled, and carries the
 * received flag.
 */
package com.valmenex.activity;

import com.valmenex.BooleanStateRunnable;
import com.valmenex.NetworkListener;

public final class OfferWallCallbackAdapter implements NetworkListener
{
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public OfferWallCallbackAdapter(PlaytimeUrlTrackingWebviewActivity activity)
    {
        this.activity = activity;
    }

    @Override public final void onEnabled(boolean enabled)
    {
        activity.runOnUiThread(new BooleanStateRunnable(this, enabled, 0));
    }

    @Override public final void onDisabled(boolean disable)
    {
        activity.runOnUiThread(new BooleanStateRunnable(this, disable, 1));
    }
}
