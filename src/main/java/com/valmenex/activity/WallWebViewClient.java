package com.valmenex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;
import com.safedk.android.utils.Logger;

public final class WallWebViewClient extends WebViewClient {
   public final PlaytimeOfferWallActivity activity;

   public WallWebViewClient(PlaytimeOfferWallActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      PlaytimeOfferWallActivity activity = this.activity;
      // Only main-frame failures count, so a broken image or script does not replace the page.
      // Skipping when the offline page is already shown avoids a load loop if that page itself
      // fails.
      if(request.isForMainFrame() && activity.webView.getUrl() != null && !activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
         WebView webView = activity.webView;
         AppLovinNetworkBridge.webviewLoadUrl(webView, "file:///android_asset/playtime_ads_no_internet.html");
      }

   }

   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      PlaytimeOfferWallActivity activity = this.activity;

      try {
         // A WebView whose renderer is gone cannot be reused, so it is detached and destroyed.
         // Returning true tells the system the crash was handled, so the app process is not
         // killed.
         if(view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
         }
         view.destroy();
         activity.finish();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return true;
   }

   public void handlePageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      // Hands the rendered page's HTML to the JavaScript interface.
      try {
         // The javascript: URL runs inside the loaded page and calls showHTML on the interface
         // registered as Android, passing the whole document markup wrapped in html tags.
         AppLovinNetworkBridge.webviewLoadUrl(view, "javascript:window.Android.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Both the wall loader and the offer loader are stopped and hidden after any page finishes,
      // whichever one was showing.
      General_Class.dismissProgressDialog();
      PlaytimeOfferWallActivity activity = this.activity;
      activity.loadingView.stopLoader();
      activity.loadingView.setVisibility(View.GONE);
      activity.offerLoadingView.stopLoader();
      activity.offerLoadingView.setVisibility(View.GONE);
   }

   // Handles intent:// and market:// links; everything else stays in the WebView.
   public boolean handleUrlLoading(WebView view, String url) {
      boolean isIntentUrl;
      try {
         // A null URL throws here, and the URL is then treated as not handled.
         isIntentUrl = url.startsWith("intent://");
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }

      PlaytimeOfferWallActivity activity = this.activity;
      if(!isIntentUrl) {
         try {
            // Returning false lets the WebView load http(s) and any other scheme itself.
            if(!url.startsWith("market://")) {
               return false;
            }
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         }

         try {
            // Strips "market://details?id=" and any trailing parameters.
            String packageName = url.substring(20);
            if(packageName.contains("&")) {
               packageName = packageName.substring(0, packageName.indexOf("&"));
            }

            return DeviceInfoUtil.openPlayStore(activity, packageName);
         } catch (Exception e) {
            return false;
         }
      }

      try {
         Intent intent = Intent.parseUri(url, 1);
         // Forcing CATEGORY_BROWSABLE and clearing the component and selector means only
         // activities that accept browser links can receive the intent. Clearing the grant flags
         // stops the link from handing out URI permissions.
         intent.addCategory(Intent.CATEGORY_BROWSABLE);
         intent.setComponent(null);
         intent.setSelector(null);
         intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
               | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
               | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
               | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
         // An installed app that resolves the intent takes priority over both the fallback URL and
         // the Play Store.
         if(intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivityTracked(activity, intent);
            return true;
         }

         // Without browser_fallback_url, the intent's package is opened in the Play Store, and
         // that call's result becomes the return value.
         String fallbackUrl = intent.getStringExtra("browser_fallback_url");
         if(fallbackUrl == null) {
            return DeviceInfoUtil.openPlayStore(activity, intent.getPackage());
         }

         if(General_Class.isNetworkAvailable(activity)) {
            WebView webView = activity.webView;
            AppLovinNetworkBridge.webviewLoadUrl(webView, fallbackUrl);
         } else {
            DeviceInfoUtil.showToast(activity, "No internet connection");
         }

         return true;
      } catch (Exception e) {
         // Parsing or starting failures return false, which hands the URL back to the WebView.
         return false;
      }
   }

   /**
    * Logs the call, reports the intent to the brand-safety ad-click check and then starts it; a
    * null intent does nothing.
    */
   public static void startActivityTracked(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) return;
      BrandSafetyUtils.detectAdClick(intent, "com.applovin");
      context.startActivity(intent);
   }

   @Override
   public void onLoadResource(WebView webView, String url) {
      super.onLoadResource(webView, url);
      // Each loaded resource is also reported to the creative info manager after the default
      // handling.
      CreativeInfoManager.onResourceLoaded("com.applovin", webView, url);
   }

   @Override
   public final void onPageFinished(WebView webView, String url) {
      Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/activity/e;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
      // Reporting happens before the wall's own finish handling, which injects the HTML extraction
      // script.
      CreativeInfoManager.onWebViewPageFinished("com.applovin", webView, url);
      handlePageFinished(webView, url);
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
      // The default response from super, null for normal network loading, is passed through the
      // manager, and the WebView uses whatever the manager returns.
      return CreativeInfoManager.onWebViewResponseWithHeaders("com.applovin", webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
      return CreativeInfoManager.onWebViewResponse("com.applovin", webView, url, super.shouldInterceptRequest(webView, url));
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/activity/e;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
      // The handled flag decides the return value and is also reported, so the manager knows
      // whether the WebView will load the URL itself.
      boolean handled = handleUrlLoading(webView, url);
      CreativeInfoManager.onOverrideUrlLoading("com.applovin", webView, url, handled);
      return handled;
   }
}
