/*
 * Applies one connection change to the activity held by its OfferWallCallbackAdapter by swapping
 * the WebView and the message text.
 */
package com.valmenex;

import android.view.View;

import com.valmenex.activity.OfferWallCallbackAdapter;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

/** The tracking page's connection changed: kind 0 shows the page again, kind 1 the offline message. */
public final class BooleanStateRunnable implements Runnable {
    public final OfferWallCallbackAdapter adapter;
    public final boolean value;
    public final int kind;

    public BooleanStateRunnable(OfferWallCallbackAdapter adapter, boolean value, int kind) {
        this.adapter = adapter;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlaytimeUrlTrackingWebviewActivity activity = adapter.activity;
        // Nothing happens before the WebView exists or when value is false; for example, value
        // false with kind 1 leaves the offline message unshown.
        if (activity.webView == null || !value) return;
        // Any kind other than 0 takes the offline branch.
        if (kind == 0) {
            activity.messageView.setText("");
            activity.webView.setVisibility(View.VISIBLE);
        } else {
            activity.messageView.setText("No internet connection");
            activity.webView.setVisibility(View.GONE);
        }
    }
}
