package com.norvarex.rewardmaster.General;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alvarel.sdkone.offerwall.models.errors.MissingConfigException;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.ALL_Models.TopAds;
import com.norvarex.rewardmaster.Ads.Ads_service;
import com.norvarex.rewardmaster.App_Handler.App_Handler;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.valmenex.CommonUtils;
import com.valmenex.FinishOnCancelListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens and the requests: network check, dialogs, the session-expired
 * logout, server-driven navigation, formatting, sharing and analytics, and the ads that the splash
 * settings turn on.
 */
public class General_Class {

    public static final String ACTION_SPLASH_COMPLETE = "com.norvarex.rewardmaster.ACTION_SPLASH_COMPLETE";
    public static final String ACTION_SPLASH_FAILED = "com.norvarex.rewardmaster.ACTION_SPLASH_FAILED";
    /** A 10-digit mobile number, as entered for withdraw type "1". */
    public static final Pattern pattern = Pattern.compile("[6-9][0-9]{9}");

    private static final Random random = new Random();
    private static Dialog progressDialog;

    // ---- network and text ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isStringNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    // ---- dialogs ----

    /**
     * Retry runs the callback once a network is back and keeps the dialog open while there is
     * none. With finishOnCancel, backing out of the dialog also closes the screen.
     */
    public static void showNoInternetDialog(Activity activity, boolean finishOnCancel, Runnable retry) {
        if (activity.isFinishing()) return;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("No internet connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("Retry", null)
                .create();
        if (finishOnCancel) dialog.setOnCancelListener(new FinishOnCancelListener(activity));
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (isNetworkAvailable(activity)) {
                dialog.dismiss();
                retry.run();
            } else {
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        showAlertDialog(activity, title, message, true);
    }

    /** Not cancelable: only OK closes it. Nothing is shown over a closing screen. */
    public static void showAlertDialog(Activity activity, String title, String message, boolean cancelable) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** isAdsShow "1" asks for an interstitial once OK is tapped. */
    public static void showMessageDialogWithAds(Activity activity, String title, String message, String isAdsShow) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if ("1".equals(isAdsShow)) showInterstitialAd(activity, shown -> { });
                }).show();
    }

    /** The task's note, which may hold HTML. */
    public static void showNote(Activity activity, String note) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle("Note").setMessage(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Update opens appUrl; a forced update ("1") can't be put off and closes the screen. */
    public static void showUpdateDialog(Activity activity, String isForceUpdate, String appUrl, String updateMessage) {
        if (activity.isFinishing()) return;
        boolean force = "1".equals(isForceUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Update available")
                .setMessage(updateMessage).setCancelable(!force)
                .setPositiveButton("Update", (d, which) -> {
                    openUrl(activity, appUrl);
                    if (force) activity.finish();
                });
        if (!force) builder.setNegativeButton("Later", null);
        builder.show();
    }

    /** One blocking spinner at a time; dismissProgressDialog closes it. */
    public static void showProgressDialog(Activity activity) {
        dismissProgressDialog();
        if (activity.isFinishing()) return;
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(new ProgressBar(activity));
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Does nothing when no spinner is up or its screen is already gone. */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    // ---- session ----

    /** Signs the user out on this device; onboarding flags (tutorial, policy ...) stay. */
    public static void clearUserData() {
        PreferenceController prefs = PreferenceController.getInstance();
        prefs.setBoolean("isLogin", false);
        prefs.setString("userId", null);
        prefs.setString("userToken", null);
        prefs.setString("UserDetails", null);
        prefs.setString("EarnedPoints", null);
    }

    /** Reply status "5": the session is no longer valid, so sign out and start again at sign-up. */
    public static void handleInvalidSession(Activity activity) {
        clearUserData();
        activity.startActivity(screen(activity, "User_SignUp_Activity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /** For a signed-out user who tapped something that needs an account. */
    public static void requestLogin(Activity activity) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle("Login required").setMessage("Please sign in to continue.")
                .setPositiveButton("Login", (d, which) -> activity.startActivity(screen(activity, "User_SignUp_Activity")))
                .setNegativeButton("Cancel", null).show();
    }

    public static void handleNewRegistration() {
        logEvent(Ads_service.currentActivity, "sign_up", "New registration");
    }

    public static void onLoginSuccess() {
        logEvent(Ads_service.currentActivity, "login", "Login");
    }

    // ---- window ----

    /** White status bar with dark icons; may run before setContentView. */
    public static void applyWindowSettings(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Keeps the screen on while keepOn holds. */
    public static void updateScreenState(Activity activity, boolean keepOn) {
        if (keepOn) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- values sent with requests ----

    /** The nonce sent in a request body and beside it: 1 to 1000000. */
    public static int getRandomNumber() {
        return getRandomNumber(1, 1000000);
    }

    /** min and max both included. */
    public static int getRandomNumber(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static String getDeviceInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "1" on an emulator, "0" on a device. */
    public static String getDeviceFlag() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator") ? "1" : "0";
    }

    // ---- formatting ----

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" as "Today, 09:30 AM", "Yesterday, 09:30 AM" or
     * "05 Mar 2025, 09:30 AM". Any other text is returned as it is.
     */
    public static String formatDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
            String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsed);
            if (DateUtils.isToday(parsed.getTime())) return "Today, " + time;
            if (DateUtils.isToday(parsed.getTime() + DateUtils.DAY_IN_MILLIS)) return "Yesterday, " + time;
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed) + ", " + time;
        } catch (ParseException e) {
            return date;
        }
    }

    public static CharSequence formatDisplayText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** pointValue is points per rupee: 125 points at 10 give "12.50". */
    public static String convertPointsToRupees(String points, String pointValue) {
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(points) / Double.parseDouble(pointValue));
    }

    /** The task balance of the stored home data. */
    public static String getTaskBalance() {
        Primary_Models home = new Gson().fromJson(PreferenceController.getInstance().getString("HomeData"), Primary_Models.class);
        return home.getTaskBalanceAmount().getHomepointdata();
    }

    // ---- navigation ----

    /**
     * Opens what a server item points at. screenNo: 1 web page (url, title), 2 task list (title,
     * id), 3 task details (taskId), 4-11 daily reward, spin wheel, colour match, letter tap,
     * giveaway, refer, offerwalls, games, 12 scan & pay, 13 withdraw (title), 14 wallet, 15-17 the
     * offer walls, 18 url in the browser, 19 a point history. Other numbers open nothing.
     */
    public static void openScreen(Activity activity, String screenNo, String title, String url, String id,
                                  String taskId, String eventName, String packageName) {
        Intent intent;
        switch (String.valueOf(screenNo)) {
            case "1": intent = screen(activity, "Webpage").putExtra("URL", url).putExtra("Title", title); break;
            case "2": intent = screen(activity, "TaskList_Activity").putExtra("title", title).putExtra("id", id); break;
            case "3": intent = screen(activity, "TaskDetails_Activity").putExtra("taskId", taskId); break;
            case "4": intent = screen(activity, "DailyRewards_Activity"); break;
            case "5": intent = screen(activity, "Spinner_Activity"); break;
            case "6": intent = screen(activity, "MatchColor_Activity"); break;
            case "7": intent = screen(activity, "LetterTap_Activity"); break;
            case "8": intent = screen(activity, "GiveAway_Activity"); break;
            case "9": intent = screen(activity, "Refer_Activity"); break;
            case "10": intent = screen(activity, "OfferWalls_Activity"); break;
            case "11": intent = screen(activity, "Games_Activity"); break;
            case "12": intent = screen(activity, PreferenceController.getInstance().getBoolean("isShowScanAndPayInfo") ? "Scanner_Activity" : "ScanForPay_Activity"); break;
            case "13": intent = screen(activity, "WithdrawType_Activity").putExtra("title", title); break;
            case "14": intent = screen(activity, "Balance_Activity"); break;
            // 15 ValmeNex, 16 MelraFen, 17 alvarel: the SDK walls; the ValmeNex and alvarel init
            // listeners close the progress shown here.
            case "15": showProgressDialog(activity); App_Handler.initValmeNex(activity, taskId, "0"); return;
            case "16": App_Handler.instance.initMelraFen(); return;
            case "17":
                showProgressDialog(activity);
                try {
                    App_Handler.instance.initOfferWall(activity);
                } catch (MissingConfigException e) {
                    dismissProgressDialog();
                }
                return;
            case "18": openUrl(activity, url); return;
            // 19: the point history of one category (id), e.g. "19" games, "35" giveaway codes
            case "19": intent = screen(activity, "PointHistoryOnly_Activity").putExtra("type", id).putExtra("title", title); break;
            default: return;
        }
        activity.startActivity(intent);
    }

    /** A screen of the app by class name, so this class builds without every screen. */
    private static Intent screen(Context context, String name) {
        return new Intent().setClassName(context, "com.norvarex.rewardmaster.ALL_Activity." + name);
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Marks the review as asked for and opens the app's store page. */
    public static void rateApp(Activity activity) {
        PreferenceController.getInstance().setBoolean("isReviewGiven", true);
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    // ---- share ----

    /** The view drawn over backgroundColor. */
    public static Bitmap getBitmapFromView(View view, int backgroundColor) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes filesDir/images/share.png and returns its "<package>.provider" uri, or null. */
    public static Uri saveBitmap(Activity activity, Bitmap bitmap) {
        File directory = new File(activity.getFilesDir(), "images");
        directory.mkdirs();
        File file = new File(directory, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    }

    public static void shareImage(Activity activity, Uri image, String text) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, text);
        if (image != null) share.putExtra(Intent.EXTRA_STREAM, image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    // ---- misc ----

    /** Empty event names are dropped, as analytics rejects them. */
    public static void logEvent(Context context, String eventName, String description) {
        if (isStringNullOrEmpty(eventName)) return;
        Bundle params = new Bundle();
        params.putString("description", description);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    public static void setLottieAnimation(LottieAnimationView view, String url) {
        view.setAnimationFromUrl(url);
        view.playAnimation();
    }

    /** The file path ("_data") of the first row the query finds, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        }
        return null;
    }

    // ---- ads: the splash settings (SplashDATA) decide; AppLovin MAX or Google Mobile Ads shows ----

    /** The splash reply's ad settings while its AdShow is "1", else null. */
    static SplashResponse_Model adSettings() {
        SplashResponse_Model settings = CommonUtils.loadJsonPreference("SplashDATA", new Gson(), SplashResponse_Model.class);
        return settings != null && "1".equals(settings.getAdShow()) ? settings : null;
    }

    /** The first ad unit of the list pick takes from the ad settings; null when ads are off or it is empty. */
    static String adUnit(Function<SplashResponse_Model, List<String>> pick) {
        SplashResponse_Model settings = adSettings();
        List<String> ids = settings == null ? null : pick.apply(settings);
        return ids == null || ids.isEmpty() ? null : ids.get(0);
    }

    /** AdApplovinOrGoogle "1" names Google Mobile Ads; any other value AppLovin MAX. */
    static boolean isGoogleAds() {
        return "1".equals(adSettings().getAdApplovinOrGoogle());
    }

    public static boolean isSplashAdEnabled() {
        return isInterstitialAdEnabled();
    }

    /** The splash ad; when it has closed (or none could be shown) the splash screen is told it is done. */
    public static void loadSplashAd() {
        Activity activity = Ads_service.currentActivity;
        showFullScreenAd(activity, true, () -> activity.sendBroadcast(new Intent(ACTION_SPLASH_COMPLETE).setPackage(activity.getPackageName())));
    }

    public static boolean isNativeAdEnabled() {
        return adUnit(SplashResponse_Model::getSmallnativeAdID) != null;
    }

    /** An ad view of the small native unit, added to the container; it is hidden when the settings name none. */
    public static void loadNativeAd(Activity activity, FrameLayout container) {
        String unit = adUnit(SplashResponse_Model::getSmallnativeAdID);
        if (unit == null) {
            container.setVisibility(View.GONE);
        } else if (isGoogleAds()) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(unit);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adView.getParent() == null) container.addView(adView);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            MaxAdView adView = new MaxAdView(unit, activity);
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (adView.getParent() == null) container.addView(adView);
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }
            });
            adView.loadAd();
        }
    }

    /** The settings name no banner unit: the banner place shows the small native unit. */
    public static boolean isBannerAdEnabled() {
        return isNativeAdEnabled();
    }

    public static void loadBannerAd(Activity activity, FrameLayout container) {
        loadNativeAd(activity, container);
    }

    public static boolean isInterstitialAdEnabled() {
        return adUnit(SplashResponse_Model::getInterstitialAdID) != null;
    }

    public static void showInterstitialAd(Activity activity, Ads_service.VideoAdShownListener listener) {
        showAd(activity, adUnit(SplashResponse_Model::getInterstitialAdID), false, listener);
    }

    public static boolean isRewardedAdEnabled() {
        return adUnit(SplashResponse_Model::getRewardAdID) != null;
    }

    public static void showRewardedAd(Activity activity, Ads_service.VideoAdShownListener listener) {
        showAd(activity, adUnit(SplashResponse_Model::getRewardAdID), true, listener);
    }

    /**
     * Loads the full-screen ad of the unit (rewarded or interstitial) and shows it; the listener
     * hears true once it has closed, false when ads are off or the settings name no such unit.
     */
    static void showAd(Activity activity, String unit, boolean rewarded, Ads_service.VideoAdShownListener listener) {
        if (unit == null) {
            listener.onAdFinished(false);
        } else if (isGoogleAds()) {
            FullScreenContentCallback closed = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onAdFinished(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    listener.onAdFinished(false);
                }
            };
            if (rewarded) {
                RewardedAd.load(activity, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        ad.setFullScreenContentCallback(closed);
                        ad.show(activity, reward -> { });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdFinished(false);
                    }
                });
            } else {
                InterstitialAd.load(activity, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(closed);
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdFinished(false);
                    }
                });
            }
        } else {
            MaxInterstitialAd interstitial = rewarded ? null : new MaxInterstitialAd(unit, activity);
            MaxRewardedAd rewardedAd = rewarded ? MaxRewardedAd.getInstance(unit, activity) : null;
            MaxRewardedAdListener maxListener = new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (rewarded) rewardedAd.showAd(); else interstitial.showAd();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    listener.onAdFinished(true);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    listener.onAdFinished(false);
                }
            };
            if (rewarded) {
                rewardedAd.setListener(maxListener);
                rewardedAd.loadAd();
            } else {
                interstitial.setListener(maxListener);
                interstitial.loadAd();
            }
        }
    }

    /**
     * True when ads are on but the settings name no interstitial unit, so the screen's full-screen
     * ad is skipped.
     */
    public static boolean isAdSkipped(Activity activity) {
        return adSettings() != null && !isInterstitialAdEnabled();
    }

    /** The interstitial ad; onClosed runs once it has closed, or at once when none is shown. */
    public static void showFullScreenAd(Activity activity, boolean onOpen, Runnable onClosed) {
        showInterstitialAd(activity, shown -> onClosed.run());
    }

    /** The server's own banner (image, tap opens its screen) at the top of a screen. */
    public static void loadTopAds(Activity activity, LinearLayout container, TopAds topAds) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        container.removeAllViews();
        container.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
        Glide.with(activity).load(topAds.getImage()).into(image);
        image.setOnClickListener(v -> openScreen(activity, topAds.getScreenNo(), topAds.getTitle(), topAds.getUrl(),
                topAds.getId(), topAds.getTaskId(), topAds.getEventName(), topAds.getPackageName()));
    }
}
