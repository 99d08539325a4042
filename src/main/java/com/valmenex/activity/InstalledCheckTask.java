/*
 * Loads an offer URL into the wall's WebView after appending is_offer_installed=1 or =0, depending
 * on whether the package manager knows the given package. It first dismisses the shared progress
 * dialog and marks the offer page as opened. When the launching intent carries an offerId extra,
 * it also shows and starts the offer loading view. Without a network only a toast appears.
 */
package com.valmenex.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class InstalledCheckTask implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;
   public final String packageName;

   public InstalledCheckTask(OfferWallBridge bridge, String url, String packageName) {
      this.bridge = bridge;
      this.url = url;
      this.packageName = packageName;
   }

   // Loads the offer URL with a flag telling whether the offer's app is installed.
   @Override // java.lang.Runnable
   public final void run() {
      General_Class.dismissProgressDialog();
      OfferWallBridge bridge = this.bridge;
      if(General_Class.isNetworkAvailable(bridge.activity)) {
         boolean hasOfferId = bridge.activity.getIntent().getExtras().containsKey("offerId");
         int installed = 0;
         if(hasOfferId) {
            bridge.activity.offerLoadingView.setVisibility(View.VISIBLE);
            bridge.activity.offerLoadingView.startLoader();
         }

         bridge.activity.offerPageOpened = true;
         // The flag is appended with & rather than ?, so the URL is expected to carry a query
         // string already.
         StringBuilder builder = new StringBuilder().append(this.url).append("&is_offer_installed=");
         Context context = bridge.activity;
         String packageName = this.packageName;
         PackageManager packageManager = context.getPackageManager();
         try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves installed at 0; for example, "...?a=1" becomes
            // "...?a=1&is_offer_installed=1" when the package is found.
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            installed = 1;
         } catch (PackageManager.NameNotFoundException e) {
            // not installed
         }
         String offerUrl = builder.append(installed).toString();
         AppLovinNetworkBridge.webviewLoadUrl(bridge.activity.webView, offerUrl);
      } else {
         DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
      }
   }
}
