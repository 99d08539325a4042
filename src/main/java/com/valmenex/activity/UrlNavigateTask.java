/*
 * Opens a URL through General_Class.openUrl on the bridge's activity when a network is available,
 * and otherwise shows a "No internet connection" toast.
 */
package com.valmenex.activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;

public final class UrlNavigateTask implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public UrlNavigateTask(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   @Override // java.lang.Runnable
   public final void run() {
      if(General_Class.isNetworkAvailable(this.bridge.activity)) {
         General_Class.openUrl(this.bridge.activity, this.url);
      } else {
         DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
      }

   }
}
