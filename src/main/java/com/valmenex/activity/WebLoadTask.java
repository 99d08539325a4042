/*
 * Loads a URL into the wall activity's WebView when a network is available; otherwise it shows a
 * "No internet connection" toast and leaves the current page as it is.
 */
package com.valmenex.activity;

import android.webkit.WebView;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class WebLoadTask implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public WebLoadTask(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   @Override // java.lang.Runnable
   public final void run() {
      if(General_Class.isNetworkAvailable(this.bridge.activity)) {
         WebView webView = this.bridge.activity.webView;
         AppLovinNetworkBridge.webviewLoadUrl(webView, this.url);
      } else {
         DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
      }

   }
}
