/*
 * Builds a full-screen modal dialog that holds a WebView, loads the URL into it and schedules a
 * follow-up task eight seconds later. The dialog, its WebView, its owning activity and the pending
 * handler all live in static DeviceInfoUtil fields, so each run replaces the references left by
 * the previous one. Without a network only a toast is shown, and a null URL does nothing.
 */
package com.valmenex.activity;

import android.app.Dialog;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.WebView;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DelayedTask;
import com.valmenex.DeviceInfoUtil;
import com.valmenex.ModalWebViewClient;
import com.valmenex.R;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;

public final class DialogOpener implements Runnable {
   public final OfferWallBridge bridge;
   public final String url;

   public DialogOpener(OfferWallBridge bridge, String url) {
      this.bridge = bridge;
      this.url = url;
   }

   // Shows the URL in a full-screen modal WebView dialog.
   @Override // java.lang.Runnable
   public final void run() {
      OfferWallBridge bridge = this.bridge;
      if(General_Class.isNetworkAvailable(bridge.activity)) {
         String url = this.url;
         if(url != null) {
            PlaytimeOfferWallActivity activity = bridge.activity;
            // These shared static fields are overwritten on every call, so code that reads them
            // later sees only the newest dialog.
            DeviceInfoUtil.dialogActivity = activity;
            DeviceInfoUtil.modalDialog = new Dialog(activity, android.R.style.Theme_Light);
            DeviceInfoUtil.modalDialog.getWindow().setBackgroundDrawableResource(R.color.modal_background);
            // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested before
            // setContentView below.
            DeviceInfoUtil.modalDialog.requestWindowFeature(1);
            DeviceInfoUtil.modalDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            DeviceInfoUtil.modalDialog.setCancelable(true);
            DeviceInfoUtil.modalDialog.setCanceledOnTouchOutside(true);
            DeviceInfoUtil.modalDialog.setContentView(R.layout.playtime_modal_view);
            DeviceInfoUtil.modalWebView = DeviceInfoUtil.modalDialog.findViewById(R.id.webView);
            // The dialog is shown only while the activity is not finishing, but the WebView below
            // is still configured and loaded either way.
            if(!activity.isFinishing() && !DeviceInfoUtil.modalDialog.isShowing()) {
               DeviceInfoUtil.modalDialog.show();
            }

            DeviceInfoUtil.modalWebView.getSettings().setJavaScriptEnabled(true);
            DeviceInfoUtil.modalWebView.setWebViewClient(new ModalWebViewClient());
            WebView webView = DeviceInfoUtil.modalWebView;
            AppLovinNetworkBridge.webviewLoadUrl(webView, url);
            // Pending callbacks on any earlier handler are dropped first, so only the newest
            // dialog's delayed task stays queued.
            Handler handler = DeviceInfoUtil.modalHandler;
            if(handler != null) {
               handler.removeCallbacksAndMessages(null);
            }

            DeviceInfoUtil.modalHandler = new Handler();
            // The task runs 8000 ms after loading starts, on the looper of the thread that runs
            // this code.
            DeviceInfoUtil.modalHandler.postDelayed(new DelayedTask(13), 8000L);
         }
      } else {
         DeviceInfoUtil.showToast(this.bridge.activity, "No internet connection");
      }
   }
}
