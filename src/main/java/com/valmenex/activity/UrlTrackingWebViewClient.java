package com.valmenex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.DeviceInfoUtil;
import com.valmenex.WebUrlTracker;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;
import com.safedk.android.utils.Logger;

public final class UrlTrackingWebViewClient extends WebViewClient
{
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public UrlTrackingWebViewClient(PlaytimeUrlTrackingWebviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
    {
        try
        {
            // The dead WebView is detached and destroyed. Returning true tells the system the app
            // handled the crash, so the process is not killed.
            if (view.getParent() instanceof ViewGroup)
            {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
            activity.finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    public void onPageFinishedChecked(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // With no destination set, nothing is tracked, but the progress dialog is still dismissed
        // below.
        if (!General_Class.isStringNullOrEmpty(activity.destinationUrl))
        {
            // Match type 1 needs exact string equality, so a trailing slash or an extra query
            // string does not match.
            if (activity.matchType == 1)
            {
                if (activity.destinationUrl.equals(url))
                {
                    new WebUrlTracker(activity, activity.conversionId, url);
                }
            }
            else if (activity.matchType == 2)
            {
                // Comma separated list of URL parts, any of which counts as a match
                String[] array = activity.destinationUrl.split(",");
                for (String s : array)
                {
                    if (url.contains(s))
                    {
                        new WebUrlTracker(activity, activity.conversionId, url);
                        break;
                    }
                }
            }
        }
        General_Class.dismissProgressDialog();
    }

    public boolean shouldOverrideUrlLoadingChecked(WebView view, String url)
    {
        try
        {
            if (url.startsWith("intent://"))
            {
                try
                {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Forcing BROWSABLE and clearing the component, selector and URI grant flags
                    // limits the page to activities that accept browser links and stops it from
                    // granting URI access.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // When a handler is installed, it is launched and the WebView stays on the
                    // current page.
                    if (intent.resolveActivity(activity.getPackageManager()) != null)
                    {
                        startActivityChecked(activity, intent);
                        return true;
                    }
                    else
                    {
                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null)
                        {
                            if (General_Class.isNetworkAvailable(activity))
                            {
                                AppLovinNetworkBridge.webviewLoadUrl(activity.webView, fallbackUrl);
                            }
                            else
                            {
                                DeviceInfoUtil.showToast(activity, "No internet connection");
                            }
                            return true;
                        }
                        else
                        {
                            String pkg = intent.getPackage();
                            // Without a fallback, the intent's target package goes to
                            // openPlayStore, whose result becomes the return value.
                            return DeviceInfoUtil.openPlayStore(activity, pkg);
                        }
                    }
                }
                catch (Exception e)
                {
                    // An intent URI that fails to parse returns false and is left to the WebView.
                    return false;
                }
            }
            else if (url.startsWith("market://"))
            {
                try
                {
                    url = url.substring(20);
                    if (url.contains("&"))
                    {
                        int i = url.indexOf("&");
                        url = url.substring(0, i);
                    }
                    return DeviceInfoUtil.openPlayStore(activity, url);
                }
                catch (Exception e)
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same launcher as in OfferWallBridge: it logs, skips a null intent, reports to
     * BrandSafetyUtils, then starts the activity.
     */
    public static void startActivityChecked(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call>"+
                " Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");

        context.startActivity(intent);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        CreativeInfoManager.onResourceLoaded("com.applovin",view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/activity/w;->onPageFinished(Landroid/webkit/WebView;Ljava/lang/String;)V");
        CreativeInfoManager.onWebViewPageFinished("com.applovin",view, url);
        onPageFinishedChecked(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The default response, null for a normal network load, is passed through
        // CreativeInfoManager, and whatever it returns is served.
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.applovin",view, request, super.shouldInterceptRequest(view, request));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return CreativeInfoManager.onWebViewResponse("com.applovin",view, url, super.shouldInterceptRequest(view, url));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/valmenex/activity/w;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
        // The decision is made first, so CreativeInfoManager is told the actual outcome.
        boolean result = shouldOverrideUrlLoadingChecked(webView, url);
        final boolean result1 = result;
        CreativeInfoManager.onOverrideUrlLoading("com.applovin",webView, url, result1);
        return result;
    }
}
