/*
 * Starts PlaytimeUrlTrackingWebviewActivity for a URL through the activity's urlTrackingLauncher.
 * It passes the page URL, the conversion id, the current destination URL and its match type as
 * extras. Without a network it shows a toast instead.
 */
package com.valmenex.activity;

import android.content.Intent;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;

public final class TrackingLauncher implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public TrackingLauncher(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   @Override // java.lang.Runnable
   public final void run() {
      if(General_Class.isNetworkAvailable(this.bridge.activity)) {
         Intent intent = new Intent(this.bridge.activity, PlaytimeUrlTrackingWebviewActivity.class);
         intent.putExtra("urlPage", this.url);
         intent.putExtra("conversionId", this.bridge.activity.conversionId);
         intent.putExtra("destination_url_match_type", this.bridge.activity.destinationUrlMatchType);
         intent.putExtra("destination_url", this.bridge.activity.destinationUrl);
         // Because this goes through the result launcher, the result comes back to the callback
         // registered for urlTrackingLauncher.
         this.bridge.activity.urlTrackingLauncher.launch(intent);
      } else {
         DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
      }

   }
}
