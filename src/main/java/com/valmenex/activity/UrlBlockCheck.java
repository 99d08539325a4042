/*
 * Checks a URL against the wall's blockedUrls list and, on a case-insensitive substring match,
 * loads the bundled offline page into the wall WebView.
 */
package com.valmenex.activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class UrlBlockCheck implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public UrlBlockCheck(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   // Shows the offline page when the URL contains one of the blocked entries.
   @Override // java.lang.Runnable
   public final void run() {
      String url = this.url;
      OfferWallBridge bridge = this.bridge;

      try {
         // Nothing is checked for an empty URL, when the WebView has no current URL, or when the
         // WebView already shows the offline page, which avoids loading that page again.
         if(!General_Class.isStringNullOrEmpty(url) && bridge.activity.webView.getUrl() != null
               && !bridge.activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
            for(int i = 0; i < bridge.activity.blockedUrls.size(); i++) {
               if(url.toLowerCase().contains(bridge.activity.blockedUrls.get(i).toLowerCase())) {
                  AppLovinNetworkBridge.webviewLoadUrl(bridge.activity.webView, "file:///android_asset/playtime_ads_no_internet.html");
                  return;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
