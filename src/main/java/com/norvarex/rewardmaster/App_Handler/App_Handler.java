/*
 * Application subclass that, at startup, tracks activity and process lifecycle, subscribes to
 * Firebase messaging topics, stores the app version and starts OneSignal. It also exposes helpers
 * that start offerwall and analytics SDKs on demand. Each offerwall helper picks a user id: the
 * stored "userId" when an "isLogin" preference exists, otherwise an empty string or a random
 * number. The static instance set in onCreate is passed as the Context to the SDKs, so every
 * helper must run after onCreate.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.norvarex.rewardmaster.Ads.ActivityManage;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.ValmeNex;
import com.valmenex.CommonUtils;
import com.valmenex.MelraFenInitTask;
import com.alvarel.sdkone.offerwall.OfferWall;
import com.alvarel.sdkone.offerwall.OfferWallConfig;
import com.alvarel.sdkone.offerwall.models.errors.MissingConfigException;
import com.reyun.solar.engine.PreInitManager;
import com.reyun.solar.engine.SolarEngineManager;

import io.melrafen.offerwall.MelraFen;

public class App_Handler extends Application {
    /**
     * Set in onCreate and null before it.
     */
    public static App_Handler instance;

    /**
     * The activity, screenType and detailsId are not used here but are handed to the init
     * listener, which receives the result of ValmeNex initialization.
     */
    public static void initValmeNex(Activity activity, String detailsId, String screenType) {

        String playtimeId;
        if (CommonUtils.hasPreference("isLogin")) {
            playtimeId = PreferenceController.getInstance().getString("userId");
        } else {
            playtimeId = "";
        }

        ValmeNex.getInstance().init(instance, "YOUR_VALMENEX_APP_ID", playtimeId, new ValmeNexInitListener(activity, screenType, detailsId));
    }

    public static void initSolarEngine() {
        SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
        // only while the SDK is not initialised yet
        if (!solarEngineManager.a.get()) {
            App_Handler app = instance;
            // Pre-initialization with the app key runs under a lock on the manager object, and the
            // follow-up SolarEngineInitRunnable is posted 2000 ms later on a Handler bound to the
            // calling thread's Looper, so the caller must be on a Looper thread.
            synchronized (solarEngineManager) {
                Log.d("SolarEngineSDK.SolarEngine", "SolarEngineSDK Version:1.2.9.8,preInit: appkey = YOUR_SOLARENGINE_APP_KEY");
                PreInitManager manager = new PreInitManager();
                manager.a = app;
                manager.b = "YOUR_SOLARENGINE_APP_KEY";
                manager.a();
            }
            Handler handler = new Handler();
            handler.postDelayed(new SolarEngineInitRunnable(), 2000L);
        }
    }

    public final void initOfferWall(Activity activity) throws MissingConfigException {

        String playtimeId;
        if (CommonUtils.hasPreference("isLogin")) {
            playtimeId = PreferenceController.getInstance().getString("userId");
        } else {
            // A guest gets a new value from getRandomNumber(1, 1000000) on every call, so the id
            // is not stable between calls.
            playtimeId = General_Class.getRandomNumber(1, 1000000) + "";
        }

        // The loader background is a 600x300 bitmap filled with one solid color, and the
        // foreground is the grs drawable.
        Bitmap backgroundBitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        canvas.drawColor(getColor(R.color.color_mediumOrchid));
        Bitmap foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grs);

        OfferWallConfig config = new OfferWallConfig.Builder(instance, "YOUR_ALVAREL_APP_ID")        // The publisherId here is to be replaced by the one received from Alvarel
                .setUniqueId(playtimeId)
                .setLoaderBackgroundBitmap(backgroundBitmap)
                .setLoaderForegroundBitmap(foregroundBitmap)
                .setFullscreenEnabled(false)
                .build();

        try {
            // Any existing OfferWall is torn down first, with failures printed and ignored, so
            // init can run again with the new config.
            OfferWall.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        OfferWall.init(config, new AlvarelOfferWallInitListener(this, activity));
    }

    public final void initMelraFen() {

        String playtimeId;
        if (CommonUtils.hasPreference("isLogin")) {
            playtimeId = PreferenceController.getInstance().getString("userId");
        } else {
            playtimeId = "";
        }

        // Each call creates a new MelraFen and replaces the static reference.
        melraFen = new MelraFen(instance, playtimeId);

        // run MelraFen's initialisation on its executor
        MelraFenInitListener listener = new MelraFenInitListener(this);
        melraFen.executor.execute(new MelraFenInitTask(melraFen, listener, 0));
        // The flag is read right after the init task is submitted, so startOfferwall runs here
        // only if the instance already reports itself initialized at this point.
        if (melraFen.initialized) {
            melraFen.startOfferwall();
        }
    }

    public static MelraFen melraFen;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // load before the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // One ActivityManage, with its count reset to 0, serves both as the activity lifecycle
        // callback and as the process lifecycle observer.
        ActivityManage app = new ActivityManage();
        app.activityCount = 0;
        registerActivityLifecycleCallbacks(app);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(app);

        // Firebase must be initialized before FirebaseMessaging.getInstance is used.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("global");

        PackageInfo pInfo = null;
        try {

            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;

            // The topic name carries the version name, so version "1.2" subscribes to
            // "globalV1.2"; the same string is saved as "AppVersion", and if the package lookup
            // fails neither step happens.
            FirebaseMessaging.getInstance().subscribeToTopic("globalV" + version);
            PreferenceController.getInstance().setString("AppVersion", version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
