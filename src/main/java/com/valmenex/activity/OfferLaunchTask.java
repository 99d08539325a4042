/*
 * Starts a timed offer: it opens the offer URL in a custom tab, then posts an OfferStarter to the
 * main looper. The OfferStarter starts a countdown of the given number of minutes and stores it in
 * the activity's offerTimer. While offerTimer is non-null, a second launch only gets an "Offer is
 * already running" toast; OfferCountdown.onFinish sets it back to null. launchCustomTab logs the
 * call, reports the URI to the brand-safety check and skips null URIs.
 */
package com.valmenex.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class OfferLaunchTask implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;
   public final String offerData;
   public final int durationMinutes;

   public OfferLaunchTask(OfferWallBridge bridge, String url, String offerData, int durationMinutes) {
      this.bridge = bridge;
      this.url = url;
      this.offerData = offerData;
      this.durationMinutes = durationMinutes;
   }

   // Opens the offer in a custom tab and starts its countdown, unless one is already running.
   @Override // java.lang.Runnable
   public final void run() {
      try {
         if(General_Class.isNetworkAvailable(this.bridge.activity)) {
            PlaytimeOfferWallActivity activity = this.bridge.activity;
            // offerTimer is the one-offer-at-a-time guard: OfferStarter sets it, and the countdown
            // clears it when it finishes.
            if(activity.offerTimer == null) {
               Uri uri = Uri.parse(this.url);
               launchCustomTab((new CustomTabsIntent.Builder()).build(), activity, uri);
               // The conversion id is copied now, so a later change on the activity does not
               // affect the countdown that is about to start.
               int conversionId = activity.conversionId;

               // Posting to the main looper means the countdown is created and started on the main
               // thread, whatever thread runs this task.
               try {
                  (new Handler(Looper.getMainLooper())).post(new OfferStarter(activity, this.durationMinutes, this.offerData, conversionId));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               DeviceInfoUtil.showToast(activity, "Offer is already running");
            }
         } else {
            DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void launchCustomTab(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
      if (uri == null) return;
      BrandSafetyUtils.detectAdClick(uri, "com.applovin");
      customTabsIntent.launchUrl(context, uri);
   }
}
