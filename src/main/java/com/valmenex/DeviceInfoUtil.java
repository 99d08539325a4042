package com.valmenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Toast;

import com.norvarex.rewardmaster.General.General_Class;

/**
 * The offer wall's own helpers. The ones it shares with the app (network check, progress,
 * device id, nonce ...) are General_Class's.
 */
public final class DeviceInfoUtil {

    /** The modal WebView dialog the wall opens for an offer link (DialogOpener). */
    public static Activity dialogActivity;
    public static Dialog modalDialog;
    public static WebView modalWebView;
    public static Handler modalHandler;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The store page of packageName, in the store app or else in the browser. */
    public static boolean openPlayStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            General_Class.openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
        return true;
    }

    /** Starts the offer's app, or shows its store page when it is not installed. */
    public static void launchApp(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openPlayStore(activity, packageName);
        }
    }

    /** A sync needs a connection and the user's consent (saved by the wall page). */
    public static boolean canSync(Context context) {
        return General_Class.isNetworkAvailable(context)
                && context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getBoolean("IS_CONSENT_GIVEN", false);
    }

    /** Stops the sync timer once no offer is ongoing. */
    public static void refresh(Context context) {
        if (context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("ONGOING_OFFER_COUNT", 0) == 0) {
            ValmeNex.getInstance().stopTimer();
        }
    }
}
