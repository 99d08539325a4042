/*
 * Opens a URL in a browser custom tab when a network is available, and otherwise shows a "No
 * internet connection" toast. run reaches the wall activity through the bridge, and
 * launchCustomTab does the launch: it logs the call, reports the URI to the brand-safety ad-click
 * check, then opens it.
 */
package com.valmenex.activity;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class CustomTabLauncher implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public CustomTabLauncher(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   @Override // java.lang.Runnable
   public final void run() {
      OfferWallBridge bridge = this.bridge;

      // Any exception raised while checking the network, parsing or launching is printed and
      // dropped rather than passed on to the thread running this task.
      try {
         if(General_Class.isNetworkAvailable(bridge.activity)) {
            Uri uri = Uri.parse(this.url);
            launchCustomTab((new CustomTabsIntent.Builder()).build(), bridge.activity, uri);
         } else {
            DeviceInfoUtil.showToast(bridge.activity, "No internet connection");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void launchCustomTab(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
      // A null URI returns before the ad-click report and the launch, so nothing opens.
      if (uri == null) return;
      BrandSafetyUtils.detectAdClick(uri, "com.applovin");
      customTabsIntent.launchUrl(context, uri);
   }
}
