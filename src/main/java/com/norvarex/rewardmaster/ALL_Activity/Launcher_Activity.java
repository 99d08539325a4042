/*
 * Runs the splash screen. onCreate records notification extras, the install referrer on first
 * check and app-open counters, and starts Splash_Async when the network is up.
 * applySplashResponse, given a splash response, plays a Lottie animation or shows a Glide image,
 * then queues navigateToNextScreen on splashHandler after a delay. The receiver registered in
 * onStart can cut that wait short: a splash-ad complete or failed broadcast clears splashHandler's
 * queue and navigates at once. navigateToNextScreen unregisters that receiver and opens the first
 * onboarding step whose preference flag is still false, while onStop unregisters it if still set
 * and ends the referrer connection.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Async.Splash_Async;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.App_Handler.App_Handler;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;
import com.valmenex.NotificationHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Launcher_Activity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Install-referrer client, built only when CommonUtils.hasPreference("isReferCheck") is false;
     * onStop ends its connection if it was ever built.
     */
    public InstallReferrerClient referrerClient;
    /**
     * Raw referrer string from the install referrer, kept whole here and in the UTM_Source
     * preference.
     */
    public String installReferrer = "";
    public LottieAnimationView splashLottie;
    public ImageView splashImage;
    public SplashResponse_Model splashResponse;
    /**
     * Built in onCreate on the main thread, so its delayed navigation callbacks run there; the
     * broadcast receiver and onAdFailed clear all its queued callbacks before navigating at once.
     */
    public Handler splashHandler;
    public ProgressBar imageProgress, lottieProgress;
    /**
     * Rebuilt and registered in each onStart, and set to null after unregistering so
     * navigateToNextScreen and onStop do not unregister the same receiver twice, which would
     * throw.
     */
    public BroadcastReceiver broadcastReceiver;
    public IntentFilter receiverFilter;

    /**
     * Checks onboarding flags in a fixed order and opens the screen for the first one still false:
     * tutorial, policy, sign-up, language, gender, notifications, then Primary_Data_Activity. For
     * example, with isShowTutorial and isShowPolicy true but isLogin false, the user goes to
     * User_SignUp_Activity. Any exception, including one from unregistering, is printed and the
     * navigation is skipped.
     */
    public final void navigateToNextScreen() {
        try {
            // Unregister receiver first!
            if (broadcastReceiver != null) {
                // Removing the receiver before leaving keeps a late splash-ad broadcast from
                // calling this method again.
                unregisterReceiver(broadcastReceiver);
                broadcastReceiver = null;
            }

            // Hide progress indicators
            lottieProgress.setVisibility(View.GONE);

            // Navigate to appropriate screen
            if (!PreferenceController.getInstance().getBoolean("isShowTutorial")) {
                Intent intent = new Intent(this, Tutorial_Activity.class);
                // Only the tutorial flag is set in this method, before the screen opens, so the
                // next launch skips the tutorial whatever happens inside it.
                PreferenceController.getInstance().setBoolean("isShowTutorial", true);
                // NEW_TASK with CLEAR_TASK empties the task, so Back from the next screen cannot
                // return to the splash; each branch uses the same flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (!PreferenceController.getInstance().getBoolean("isShowPolicy")) {
                Intent intent = new Intent(this, Policy_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (!PreferenceController.getInstance().getBoolean("isLogin")) {
                Intent intent = new Intent(this, User_SignUp_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (!PreferenceController.getInstance().getBoolean("isShowLamguage")) {
                Intent intent = new Intent(this, Language_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (!PreferenceController.getInstance().getBoolean("isShowGender")) {
                Intent intent = new Intent(this, GenderSelection_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (!PreferenceController.getInstance().getBoolean("isAllowNotifications")) {
                Intent intent = new Intent(this, Notifications_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else if (PreferenceController.getInstance().getBoolean("isLogin")) {
                Intent intent = new Intent(this, Primary_Data_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty Lottie URL takes precedence over the image. Only a Lottie URL ending in ".json"
     * is shown. Navigation is scheduled from the animation-end, image-ready or image-failed
     * callbacks below, or after 1000 ms when the Lottie URL does not end in ".json".
     */
    public final void applySplashResponse(SplashResponse_Model response) {
        // When both the Lottie and image URLs are null or empty, this method queues no navigation,
        // and the receiver from onStart is then the only caller of navigateToNextScreen in this
        // class.
        splashResponse = response;
        // The server value is stored first and read back; only a value of 1 starts
        // App_Handler.initSolarEngine.
        PreferenceController.getInstance().setInt("isInitSolarEngine", splashResponse.getIsInitSolarEngine());
        if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
            App_Handler.initSolarEngine();
        }
        // --- Load splash animation or image ---
        if (splashResponse.getSplashLottie() != null && !splashResponse.getSplashLottie().isEmpty()) {

            if (splashResponse.getSplashLottie().endsWith(".json")) {

                splashImage.setVisibility(View.GONE);
                splashLottie.setVisibility(View.VISIBLE);
                splashLottie.setAnimationFromUrl(splashResponse.getSplashLottie());
                // A repeat count of 0 plays the animation once, so onAnimationEnd fires and drives
                // the navigation.
                splashLottie.setRepeatCount(0);
                splashLottie.playAnimation();
                imageProgress.setVisibility(View.GONE);

                splashLottie.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Shows the small loader during the splash-ad load or the 1000 ms wait.
                        lottieProgress.setVisibility(View.VISIBLE);
                        // The ad is not loaded on launches from a notification; either way
                        // navigation is queued on splashHandler after 1000 ms, and a splash-ad
                        // broadcast arriving first clears it and navigates at once.
                        if (General_Class.isSplashAdEnabled() && !CommonUtils.hasPreference("isFromNotification")) {
                            General_Class.loadSplashAd();

                            splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second

                        } else {
                            splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                // A non-empty Lottie URL that is not .json shows neither view and never falls back
                // to the image URL.
                splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second
            }
        } else if (splashResponse.getSplashImage() != null && !splashResponse.getSplashImage().isEmpty()) {

            splashImage.setVisibility(View.VISIBLE);
            splashLottie.setVisibility(View.GONE);

            Glide.with(this)
                    .load(splashResponse.getSplashImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {

                            // Returning false lets Glide continue its normal failure handling.
                            // Navigation is still scheduled after 1000 ms.
                            splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            imageProgress.setVisibility(View.GONE);

                            // Then wait 2 seconds before moving to next screen


                            new android.os.Handler().postDelayed(() -> {
                                // This 2000 ms wait runs on its own Handler, which clearing
                                // splashHandler does not cancel; with the 1000 ms below,
                                // navigation comes 3000 ms after the image is ready unless a
                                // broadcast navigates sooner.
                                if (General_Class.isSplashAdEnabled() && !CommonUtils.hasPreference("isFromNotification")) {
                                    General_Class.loadSplashAd();

                                    splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second

                                } else {
                                    splashHandler.postDelayed(() -> navigateToNextScreen(), 1000); // 1 second
                                }
                            }, 2000); // 2 seconds

                            // Returning false lets Glide still put the drawable into splashImage.
                            return false;
                        }
                    })
                    .into(splashImage);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        splashLottie = findViewById(R.id.splashLottie);
        splashImage = findViewById(R.id.splashImage);
        imageProgress = findViewById(R.id.imageProgress);
        lottieProgress = findViewById(R.id.lottieProgress);
        splashHandler = new Handler();
        // Offline, the dialog's callback is empty, so nothing here retries Splash_Async.
        if (General_Class.isNetworkAvailable(this)) {
            new Splash_Async(this);
        } else {
            General_Class.showNoInternetDialog(this, true, () -> {
            });
        }
        Primary_Models homeData = CommonUtils.loadJsonPreference("HomeData", new Gson(), Primary_Models.class);
        // Cached splash data from an earlier run fills splashResponse, which applySplashResponse
        // replaces.
        splashResponse = CommonUtils.loadJsonPreference("SplashDATA", new Gson(), SplashResponse_Model.class);

        try {
            Bundle bundle = getIntent().getExtras();
            // A launch counts as from a notification when the extras hold a non-blank "bundle"
            // string or a "Notification_Id" parsing to a positive integer: "7" qualifies, "0" does
            // not, and "x" throws NumberFormatException, which the catch turns into
            // isFromNotification false.
            if (bundle != null && ((bundle.containsKey("bundle") && bundle.getString("bundle").trim().length() > 0) ||
                    bundle.containsKey("Notification_Id") && bundle.getString("Notification_Id").trim().length() > 0 && Integer.parseInt(bundle.getString("Notification_Id").trim()) > 0)) {
                PreferenceController.getInstance().setBoolean("isFromNotification", true);
                JSONObject jsonObject = new JSONObject();
                // Every extra is wrapped into one JSON object, which is stored only when "bundle"
                // is empty.
                for (String key : bundle.keySet()) {
                    try {
                        jsonObject.put(key, JSONObject.wrap(bundle.get(key)));
                    } catch (JSONException ignored) {
                    }
                }
                // A non-empty "bundle" string is stored as is; otherwise the JSON of all extras is
                // stored, so a lone Notification_Id "7" gives {"Notification_Id":"7"}.
                if (!General_Class.isStringNullOrEmpty(bundle.getString("bundle"))) {
                    PreferenceController.getInstance().setString("notificationData", bundle.getString("bundle"));
                } else {
                    PreferenceController.getInstance().setString("notificationData", jsonObject.toString());
                }
            } else {
                PreferenceController.getInstance().setBoolean("isFromNotification", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PreferenceController.getInstance().setBoolean("isFromNotification", false);
        }

        // isReferCheck is set before connecting, so the referrer is queried at most once while
        // that preference exists, even if the connection fails or never finishes.
        if (!CommonUtils.hasPreference("isReferCheck")) {
            PreferenceController.getInstance().setBoolean("isReferCheck", true);
            referrerClient = InstallReferrerClient.newBuilder(Launcher_Activity.this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Only OK is handled; for other codes the connection is left for onStop to
                    // end.
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established.
                            ReferrerDetails response = null;
                            try {
                                response = referrerClient.getInstallReferrer();
                                // For example, "utm_source=app_referral&utm_content=ABC" gives
                                // ReferData "ABC". A pair without "=" throws, is caught, and
                                // nothing is stored.
                                installReferrer = response.getInstallReferrer();
                                if (installReferrer != null) {
                                    // Split the string by '&' to separate key-value pairs
                                    String[] pairs = installReferrer.split("&");
                                    // Create a map to store the parsed key-value pairs
                                    Map<String, String> queryParams = new LinkedHashMap<>();

                                    // Duplicate keys keep the last value, so
                                    // utm_content=A&utm_content=B gives B.
                                    for (String pair : pairs) {
                                        int idx = pair.indexOf("=");
                                        queryParams.put(pair.substring(0, idx), pair.substring(idx + 1));
                                    }
                                    if ("app_referral".equals(queryParams.get("utm_source"))) {
                                        PreferenceController.getInstance().setString("ReferData", queryParams.get("utm_content"));
                                    }
                                    // The full raw string is stored whatever the source, even when
                                    // no ReferData is stored.
                                    PreferenceController.getInstance().setString("UTM_Source", installReferrer);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // End the connection
                            referrerClient.endConnection();
                            break;
                    }
                }
            });
        }

        // The date uses the device's default time zone and locale.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        PreferenceController.getInstance().setString("appOpenDate", df.format(Calendar.getInstance().getTime()));
        // todayOpen is reset to 1 on every launch, while totalOpen grows by one each time.
        PreferenceController.getInstance().setInt("todayOpen", 1);
        PreferenceController.getInstance().setInt("totalOpen", PreferenceController.getInstance().getInt("totalOpen") + 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes the activity, System.exit ends the whole
        // process.
        System.exit(0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new receiver is built on each start, so one unregistered in onStop or
        // navigateToNextScreen is never reused.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, @NonNull Intent intent) {
                // The filter admits only the two splash-ad actions, so anything but complete is a
                // failure; both paths clear the queued navigation and navigate at once, and
                // onAdFailed also hides the loader.
                if (intent.getAction().equals(General_Class.ACTION_SPLASH_COMPLETE)) {
                    if (splashHandler != null) {
                        splashHandler.removeCallbacksAndMessages(null);
                    }
                    navigateToNextScreen();
                } else {
                    // Hide progress on error
                    onAdFailed();
                }

            }
        };
        receiverFilter = new IntentFilter();
        receiverFilter.addAction(General_Class.ACTION_SPLASH_FAILED);
        receiverFilter.addAction(General_Class.ACTION_SPLASH_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.registerLauncherReceiver(this, broadcastReceiver, receiverFilter);
        } else {
            registerReceiver(broadcastReceiver, receiverFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
                broadcastReceiver = null;
            }
            // Ends the referrer connection whenever it was built, which also covers response codes
            // the listener leaves open.
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader, drops every pending callback on splashHandler, including the scheduled
     * navigation, and then navigates at once.
     */
    private void onAdFailed() {
        try {
            lottieProgress.setVisibility(View.GONE);
            if (splashHandler != null) {
                splashHandler.removeCallbacksAndMessages(null);
            }
            navigateToNextScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
