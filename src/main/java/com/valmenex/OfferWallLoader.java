/*
 * Updates the offer wall screen held by a WallStateListener. It either loads the wall URL into the
 * WebView with the loader showing, or shows a no-internet error and hides the loaders, WebView and
 * progress dialog. The mode and the reload flag pick the path, and mode 0 adds a network check
 * before loading. Every path touches views, so the task must run on the main thread.
 */
package com.valmenex;

import android.view.View;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.activity.WallStateListener;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class OfferWallLoader implements Runnable {
    public final int mode;
    public final WallStateListener host;
    public final boolean reload;

    public OfferWallLoader(WallStateListener host, boolean isRefresh, int type) {
        this.mode = type;
        this.host = host;
        this.reload = isRefresh;
    }

    @Override
    public final void run() {
        // Any non-zero mode trusts the flag without checking connectivity: true loads the wall and
        // false shows the error. For example, mode 1 with reload false goes straight to the error
        // screen.
        if (mode != 0) {
            PlaytimeOfferWallActivity wall = host.activity;
            boolean reload = this.reload;
            try {
                if (reload) {
                    wall.errorLayout.setVisibility(View.GONE);
                    wall.loaderView.setVisibility(View.VISIBLE);
                    wall.loaderView.startLoader();
                    wall.webView.setVisibility(View.VISIBLE);
                    // History and cache are cleared first, so the wall is fetched fresh and back
                    // navigation cannot return to pages from an earlier load. The true argument
                    // also removes cached disk files.
                    wall.webView.clearHistory();
                    wall.webView.clearCache(true);
                    AppLovinNetworkBridge.webviewLoadUrl(wall.webView, wall.wallUrl);
                } else {
                    wall.errorAnimationView.setAnimation(R.raw.no_internet);
                    wall.errorMessageView.setText("No internet connection.\nPlease connect to internet and try again.");
                    wall.errorLayout.setVisibility(View.VISIBLE);
                    wall.loaderView.stopLoader();
                    wall.secondLoaderView.stopLoader();
                    wall.loaderView.setVisibility(View.GONE);
                    wall.secondLoaderView.setVisibility(View.GONE);
                    // The progress dialog is closed as well, since nothing on this path will
                    // finish loading.
                    General_Class.dismissProgressDialog();
                    wall.webView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            PlaytimeOfferWallActivity wall = host.activity;
            boolean reload = this.reload;
            try {
                // In mode 0 a true flag hands off to the activity's reloadWall instead of driving
                // the views here.
                if (reload) {
                    wall.reloadWall();
                } else {
                    // With a false flag, mode 0 checks the network first. A reachable network
                    // shows the WebView and loads wallUrl, while no network gives the same error
                    // screen as the non-zero-mode path.
                    if (General_Class.isNetworkAvailable(wall)) {
                        wall.errorLayout.setVisibility(View.GONE);
                        wall.loaderView.setVisibility(View.VISIBLE);
                        wall.loaderView.startLoader();
                        wall.webView.setVisibility(View.VISIBLE);
                        wall.webView.clearHistory();
                        wall.webView.clearCache(true);
                        AppLovinNetworkBridge.webviewLoadUrl(wall.webView, wall.wallUrl);
                    } else {
                        wall.errorAnimationView.setAnimation(R.raw.no_internet);
                        wall.errorMessageView.setText("No internet connection.\nPlease connect to internet and try again.");
                        wall.errorLayout.setVisibility(View.VISIBLE);
                        wall.loaderView.stopLoader();
                        wall.secondLoaderView.stopLoader();
                        wall.loaderView.setVisibility(View.GONE);
                        wall.secondLoaderView.setVisibility(View.GONE);
                        General_Class.dismissProgressDialog();
                        wall.webView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
