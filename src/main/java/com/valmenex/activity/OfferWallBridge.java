/*
 * JavaScript bridge for the offer wall web view. Page scripts call these methods to ask about
 * install, consent and usage-access state, to report which overlays are open, and to act on offer
 * taps. WebView calls @JavascriptInterface methods on its own background thread. So work that
 * touches views is wrapped in a Runnable and posted with runOnUiThread, while flags are written
 * straight onto the shared PlaytimeOfferWallActivity. Answers go back to JavaScript as 1 or 0
 * ints. The ongoing offer count lives in the SharedPreferences file named by ValmeNex.getPName():
 * onOfferClicked writes it and saveConsent reads it.
 */
package com.valmenex.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.ApiCallback;
import com.valmenex.ClickTrackingTask;
import com.valmenex.ConsentStore;
import com.valmenex.DeviceInfoUtil;
import com.valmenex.ForegroundServiceController;
import com.valmenex.ForegroundServiceTask;
import com.valmenex.OfferClickHelper;
import com.valmenex.ValmeNex;
import com.valmenex.RetrofitClientFactory;
import com.valmenex.SyncTask;
import com.valmenex.database.PartnerApps;
import com.valmenex.network.ApiInterface;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.internal.partials.AppLovinNetworkBridge;
import com.safedk.android.utils.Logger;

import java.util.Calendar;

public final class OfferWallBridge
{
    /**
     * Holds the flags and conversion fields these callbacks read and write, and serves as the
     * Context for preferences, services and launches.
     */
    public final PlaytimeOfferWallActivity activity;

    public OfferWallBridge(PlaytimeOfferWallActivity activity)
    {
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeDetailsScreen()
    {
        // Only clears the flag, with no view work, so it runs directly on the bridge thread.
        activity.isOfferDetailsShown = false;
    }

    @JavascriptInterface
    public void closeOfferWall()
    {
        try
        {
            // Cookies are wiped before finishing, so the next session in this app's WebViews
            // starts without the page's cookies.
            CookieManager.getInstance().removeAllCookie();
            activity.finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int isAppInstalled(String packageName)
    {
        int isInstalled = 0;
        PackageManager packageManager = activity.getPackageManager();
        try
        {
            // getPackageInfo throws NameNotFoundException for a package that is absent or not
            // visible to this app, which leaves the result at 0.
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            isInstalled = 1;
        }
        catch (PackageManager.NameNotFoundException ignored)
        {
        }
        return isInstalled;
    }

    @JavascriptInterface
    public int isConsentAccepted()
    {
        String sharedPrefKey = ValmeNex.getInstance().getPName();
        SharedPreferences sharedPreferences = activity.getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE);
        // A missing key counts as not given, so a fresh install answers 0.
        boolean isConsentGiven = sharedPreferences.getBoolean("IS_CONSENT_GIVEN", false);
        return isConsentGiven ? 1 : 0;
    }

    @JavascriptInterface
    public void isDetailsScreenOpened(int isOpened)
    {
        try
        {
            // Any value other than 1, such as 0, 2 or -1, is stored as closed.
            activity.isDetailsScreenOpened = isOpened == 1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void isModelPopupOpen(int isOpen)
    {
        try
        {
            activity.isModelPopupOpen = isOpen == 1;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int isUsagePermissionGiven()
    {
        int isPermissionEnabled;
        AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode for this app's uid. Only MODE_DEFAULT defers to the
        // manifest permission grant.
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), activity.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT)
        {
            // In default mode the answer is whether PACKAGE_USAGE_STATS is granted to this
            // process.
            isPermissionEnabled = (activity.checkCallingOrSelfPermission(
                    Manifest.permission.PACKAGE_USAGE_STATS)
                    == PackageManager.PERMISSION_GRANTED)
                    ? 1 : 0;
        }
        else
        {
            // In an explicit mode only MODE_ALLOWED gives 1, and ignored or errored modes give 0.
            isPermissionEnabled = mode == AppOpsManager.MODE_ALLOWED ? 1 : 0;
        }
        return isPermissionEnabled;
    }

    /**
     * Entry point for every offer tap from the page. The steps run in order: debounce, reset the
     * conversion fields, record the partner-app click and start the service, then dispatch on
     * offerType. The partner part branches on offer_type_id from the parsed record, while the
     * switch uses the separate offerType argument, so the two can differ. Any exception is caught
     * and printed, so a bad argument silently drops the tap.
     */
    @JavascriptInterface
    public void onOfferClicked(String endPoint, String offerType, String actionUrl,
                               String trackingType, String partnerAppData,
                               String packageName, int appId, String latestOngoingOffer)
    {
        try
        {
            // An offline tap records nothing and only shows a toast.
            if (General_Class.isNetworkAvailable(activity))
            {
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - PlaytimeOfferWallActivity.lastClickTime < 1000) return;

                // lastClickTime is static, so the debounce spans activity instances. A rejected
                // tap leaves it untouched: for taps at 0, 600 and 1200 ms, the ones at 0 and 1200
                // are accepted and the one at 600 is not.
                PlaytimeOfferWallActivity.lastClickTime = SystemClock.elapsedRealtime();

                // These are reset on every tap, so values from an earlier offer never carry over
                // when this tap has no partner data or another tracking type.
                activity.conversionId = 0;
                activity.destinationUrlMatchType = 0;
                activity.destinationUrl = "";
                if (!General_Class.isStringNullOrEmpty(latestOngoingOffer))
                {
                    // Only a non-empty value overwrites the stored latest offer; an empty one
                    // keeps the previous value.
                    activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE)
                            .edit()
                            .putString("LATEST_ONGOING_OFFER", latestOngoingOffer)
                            .apply();
                }
                if (!General_Class.isStringNullOrEmpty(partnerAppData))
                {
                    PartnerApps partnerAppsModel = PlaytimeOfferWallActivity.getPartnerApp(partnerAppData);
                    activity.conversionId = partnerAppsModel.conversion_id;
                    // The click is stamped in wall-clock milliseconds before the record is handed
                    // to ClickTrackingTask.
                    partnerAppsModel.click_time = Calendar.getInstance().getTimeInMillis();
                    // The destination URL and its match type are copied only for tracking type 6;
                    // otherwise they keep the reset values.
                    if ("6".equals(trackingType))
                    {
                        activity.destinationUrl = partnerAppsModel.destination_url;
                        activity.destinationUrlMatchType = partnerAppsModel.destination_url_match_type;
                    }
                    OfferClickHelper offerClickHelper = new OfferClickHelper(activity);
                    new ClickTrackingTask(offerClickHelper.dao).execute(partnerAppsModel);
                    if (partnerAppsModel.offer_type_id.equals("2") ||
                            partnerAppsModel.offer_type_id.equals("3"))
                    {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                                ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
                        // Offer types 2 and 3 set ONGOING_OFFER_COUNT to exactly 1 rather than
                        // incrementing it. saveConsent later checks this value to restart the
                        // service.
                        sharedPreferences.edit().putInt("ONGOING_OFFER_COUNT", 1).apply();
                        ForegroundServiceController.startService(activity);
                    }
                    else if (!partnerAppsModel.offer_type_id.equals("5")
                            && !partnerAppsModel.offer_type_id.equals("6"))
                    {
                        // Every other offer type except 5 and 6 starts the service without
                        // touching the count.
                        ForegroundServiceController.startService(activity);
                    }
                }

                if (offerType != null && !offerType.isEmpty())
                {
                    activity.prepareForOfferAction();

                    // An unknown offerType falls to default and does nothing more, but
                    // prepareForOfferAction has already run.
                    switch (offerType)
                    {
                        case "1":
                            activity.runOnUiThread(new UrlNavigateTask(this, actionUrl));
                            break;
                        case "2":
                            activity.runOnUiThread(new CustomTabLauncher(this, actionUrl));
                            break;
                        case "3":
                            activity.runOnUiThread(new DialogOpener(this, actionUrl));
                            break;
                        case "4":
                            activity.runOnUiThread(new InstalledCheckTask(this, actionUrl, packageName));
                            break;
                        case "5":
                            // Types 5 and 6 launch the app from the bridge thread instead of
                            // posting to the UI thread; type 5 also starts the ValmeNex timer.
                            DeviceInfoUtil.launchApp(activity, packageName);
                            ValmeNex.getInstance().setTimer();
                            break;
                        case "6":
                        {
                            DeviceInfoUtil.launchApp(activity, packageName);
                            // The CLICK_TIME placeholder is replaced with the current millisecond
                            // count, so t=CLICK_TIME becomes t= followed by that number.
                            actionUrl = actionUrl.replace("CLICK_TIME",
                                    String.valueOf(Calendar.getInstance().getTimeInMillis()));
                            if (actionUrl != null && actionUrl.length() > 0)
                            {
                                ApiInterface apiService = RetrofitClientFactory.getClient().create(ApiInterface.class);
                                // The click URL is requested asynchronously through Retrofit, and
                                // ApiCallback receives the response.
                                AppLovinNetworkBridge.retrofitCall_enqueue(apiService.callAppClickApi(actionUrl),
                                        new ApiCallback());
                            }
                            break;
                        }
                        case "8":
                            activity.isOfferDetailsShown = false;
                            activity.runOnUiThread(new OfferLaunchTask(this, actionUrl, endPoint, appId));
                            break;
                        // Types 7 and 9 share one path: tracking type 6 opens actionUrl through
                        // TrackingLauncher, and any other or null tracking type loads it with
                        // WebLoadTask.
                        case "7":
                        case "9":
                            activity.isOfferDetailsShown = false;
                            if (trackingType != null && trackingType.equals("6"))
                            {
                                activity.runOnUiThread(new TrackingLauncher(this, actionUrl));
                            }
                            else
                            {
                                activity.runOnUiThread(new WebLoadTask(this, actionUrl));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            else
            {
                DeviceInfoUtil.showToast(activity, "No internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onReloadOfferwall()
    {
        // The reload is posted to the UI thread because the bridge thread may not touch the
        // activity's views.
        ReloadOfferWallRunnable runnable = new ReloadOfferWallRunnable(this);
        activity.runOnUiThread(runnable);
    }

    /**
     * Stores the choice. When consent is 1, it also restarts the foreground service if
     * onOfferClicked has recorded an ongoing offer count above 0. Declining only stores false and
     * does not stop a running service.
     */
    @JavascriptInterface
    public void saveConsent(int consent)
    {
        ConsentStore consentStore = new ConsentStore(activity);
        consentStore.putBoolean("IS_CONSENT_GIVEN", consent == 1);
        if (consent == 1)
        {
            String sharedPrefKey = ValmeNex.getInstance().getPName();
            SharedPreferences sharedPreferences = activity.getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE);
            int count = sharedPreferences.getInt("ONGOING_OFFER_COUNT", 0);
            if (count > 0)
            {
                ForegroundServiceController.startService(activity);
            }
        }
    }

    @JavascriptInterface
    public void showHTML(String html)
    {
        // The page's HTML is handed to UrlBlockCheck on the UI thread.
        activity.runOnUiThread(new UrlBlockCheck(this, html));
    }

    @JavascriptInterface
    public void showToast(String message)
    {
        activity.runOnUiThread(new ErrorMessageTask(this, message));
    }

    @JavascriptInterface
    public void showUsagePermissionPopup()
    {
        try
        {
            try
            {
                // The first try opens this app's own entry in usage-access settings through a
                // package: URI. A device with no handler for that form throws
                // ActivityNotFoundException, which falls back to the general list.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                startActivityChecked(activity, intent);
            }
            catch (ActivityNotFoundException e)
            {
                try
                {
                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    startActivityChecked(activity, intent);
                }
                catch (Exception ex)
                {
                    // The user is told only when the general settings screen also fails to open.
                    DeviceInfoUtil.showToast(activity, "Not able to open settings screen");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void startForegroundServiceAndWorkManager()
    {
        try
        {
            // Needs connectivity; an offline call is silently ignored.
            if (General_Class.isNetworkAvailable(activity))
            {
                new OfferClickHelper(activity);
                try
                {
                    // ForegroundServiceTask has its own try, so its failure is printed without
                    // reaching the outer handler.
                    new ForegroundServiceTask(activity).execute();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void stopForegroundService()
    {
        try
        {
            // Stops the service and then the ValmeNex timer that offer type 5 starts. Unlike
            // stopForegroundServiceAndWorkManager, it leaves the WorkManager side alone.
            ForegroundServiceController.stopService(activity);
            ValmeNex.getInstance().stopTimer();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void stopForegroundServiceAndWorkManager()
    {
        try
        {
            ForegroundServiceController.stopServiceAndWorkManager(activity);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void syncData()
    {
        try
        {
            if (General_Class.isNetworkAvailable(activity))
            {
                // The sync runs only when online; otherwise nothing is queued for later.
                new SyncTask().start(activity);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shared launcher: it logs the call, returns silently on a null intent, reports the intent to
     * BrandSafetyUtils.detectAdClick under com.applovin, then starts it. Exceptions from
     * startActivity, such as ActivityNotFoundException, reach the caller, and
     * showUsagePermissionPopup relies on that for its fallback.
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
}
