/*
 * Runs one of several numbered jobs chosen by the id given at construction. Most ids just forward
 * to a single static call in another class, while ids 4 to 9 and 11 carry out steps of the
 * SolarEngine SDK inline, using the Global, SeDbManager and TcpRequestManager singletons as shared
 * state. Task 11 is the main start-up sequence: it fills the device info held by Global with
 * referrer, advertising, distinct and device identifiers, checks the event table size, sets the
 * first-day window, queues start events and timers, and then submits tasks 7 and 5. Task 11 also
 * submits task 6, and task 7 submits tasks 8 and 9. Each of these runs on its own executor, so
 * none of them is ordered against the rest of its caller.
 */
package com.valmenex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.applovin.impl.a7;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.onesignal.OSFocusHandler;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.plugin.meta.MetaInstallReferrerManager;
import com.reyun.solar.engine.DataCollationManager;
import com.reyun.solar.engine.EventPollingTimerTask;
import com.reyun.solar.engine.Global;
import com.reyun.solar.engine.GooglePlayServicesClient;
import com.reyun.solar.engine.HttpRequestManager;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.RefreshInstallTimerTask;
import com.reyun.solar.engine.SENetworkChangeListener;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.TcpRequestManager;
import com.reyun.solar.engine.db.SQLiteUtils;
import com.reyun.solar.engine.db.SeDbHelper;
import com.reyun.solar.engine.db.SeDbManager;
import com.reyun.solar.engine.infos.BaseDeviceInfo;
import com.reyun.solar.engine.infos.DeviceInfo;
import com.reyun.solar.engine.infos.SettingInfo;
import com.reyun.solar.engine.log.LoggerWrapper;
import com.reyun.solar.engine.net.api.DebugModelReportService;
import com.reyun.solar.engine.tracker.TrackEvent;
import com.reyun.solar.engine.tracker.TrackEventType;
import com.reyun.solar.engine.utils.GetInstallReferrerClient$1;
import com.reyun.solar.engine.utils.GetInstallReferrerClient$2;
import com.reyun.solar.engine.utils.OaidPluginUtil;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.SharedPreferencesManager;
import com.reyun.solar.engine.utils.store.AESCBCUtil;
import com.reyun.solar.engine.utils.store.AdidUtil;
import com.reyun.solar.engine.utils.store.AdidUtil$1;
import com.reyun.solar.engine.utils.store.AdidUtil$2;
import com.reyun.solar.engine.utils.store.AdidUtil$3;
import com.reyun.solar.engine.utils.store.AdidUtil$4;
import com.reyun.solar.engine.utils.store.AdidUtil$5;
import com.reyun.solar.engine.utils.store.AndroidIdUtil;
import com.reyun.solar.engine.utils.store.DomainSameDeviceUtil;
import com.reyun.solar.engine.utils.store.NativeInteractiveH5Util;
import com.reyun.solar.engine.utils.store.OsUtil;
import com.reyun.solar.engine.utils.store.RecordEventUtil;
import com.reyun.solar.engine.utils.store.SPUtils;
import com.reyun.solar.engine.utils.store.SettingUtil;
import com.vungle.ads.AnalyticsClient;

import io.privonor.protection.PrivonorProtectionLibrary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import route.RemoteConfigSDKRouteImpl;

/**
 * Each instance holds only its id and is built fresh for every dispatch, so an instance carries no
 * other state between runs.
 */
public final class SolarEngineInitTask implements Runnable {
    /**
     * Chooses the branch in run(): ids 0 to 13 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int taskId;

    public SolarEngineInitTask(int id) {
        taskId = id;
    }

    /**
     * Creates a new single-thread executor for each call and shuts it down right after submitting.
     * Shutdown still lets the queued task finish, and then the thread ends. Each call therefore
     * costs one short-lived thread, and the caller never waits for the task.
     */
    private static void submitToNewExecutor(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
        executor.shutdown();
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Ids 0 to 3, 10, 12, 13 and the default branch each do nothing but make one call
                // or field read on another class.
                PrivonorProtectionLibrary.g.b();
                return;
            case 1: {
                // The value read here is never used.
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 2:
                AnalyticsClient.b();
                return;
            case 3:
                CrashlyticsWorker.c();
                return;
            case 4: {
                Global global = Global.ClassHolder.a;
                try {
                    // The TCP path is taken only when settings field u equals 1 and the TCP
                    // manager's h flag is set. In every other case the work falls back to
                    // HttpRequestManager.a().
                    if (global.d().u != 1 || !TcpRequestManager.ClassHolder.a.h) {
                        HttpRequestManager.a();
                        return;
                    }
                    TcpRequestManager tcpRequestManager = TcpRequestManager.ClassHolder.a;
                    // The h flag is tested a second time, so tcpRequestManager.b() runs only if
                    // the flag is still set at this point.
                    if (tcpRequestManager.h) {
                        tcpRequestManager.b();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // The failure is recorded with code 20005 under the DataCollationManager
                    // getAttribution() label and is also passed to the logger.
                    RecordEventUtil.c(20005, e.toString(), null, "SolarEngineSDK.DataCollationManager", "getAttribution()", 0);
                    ((LoggerWrapper) global.b()).a(e);
                    return;
                }
            }
            case 5: {
                Global global = Global.ClassHolder.a;
                String attributionCache = SPUtils.e("attribution_cache", "");
                // The cached attribution string picks the path. When Objects.a rejects it, the
                // install state decides when DataCollationManager.a() runs. Otherwise the cache is
                // parsed as JSON, and a JSONException is logged and ends the task.
                if (!Objects.a(attributionCache)) {
                    // If install_send reads false, the task waits and then reads both values
                    // again, calling DataCollationManager.a() only when the database state and
                    // install_send are both false. If install_send already reads true, the call is
                    // made at once.
                    if (!SPUtils.a("install_send", false)) {
                        try {
                            // This 3000 ms sleep blocks only this worker thread. An interrupt logs
                            // the exception and ends the task without making the call.
                            Thread.sleep(3000L);
                            boolean dbState = SeDbManager.ClassHolder.a.g();
                            boolean installSent = SPUtils.a("install_send", false);
                            if (!dbState && !installSent) {
                                DataCollationManager.a();
                                return;
                            }
                            return;
                        } catch (InterruptedException e) {
                            ((LoggerWrapper) global.b()).a(e);
                            return;
                        }
                    }
                    DataCollationManager.a();
                    return;
                }
                global.c.getClass();
                try {
                    new JSONObject(attributionCache);
                    throw null;
                } catch (JSONException e) {
                    ((LoggerWrapper) global.b()).a(e);
                    return;
                }
            }
            case 6: {
                Global global = Global.ClassHolder.a;
                long currentTimeMillis = System.currentTimeMillis();
                // The current time is passed as the second argument. A result equal to now lets
                // the request go ahead, and only a result later than now skips it. For example, a
                // stored value of now plus 60000 skips every run during the next minute.
                if (currentTimeMillis < SPUtils.c("setting_request_time", currentTimeMillis)) {
                    return;
                } else {
                    // This is the same TCP-or-HTTP choice as task 4, but it is gated on the TCP
                    // manager's g flag and calls c() or HttpRequestManager.b().
                    if (global.d().u == 1 && TcpRequestManager.ClassHolder.a.g) {
                        TcpRequestManager.ClassHolder.a.c();
                        return;
                    } else {
                        HttpRequestManager.b();
                        return;
                    }
                }
            }
            case 7:
                // Tasks 8 and 9 are submitted to separate executors, so the database update and
                // the network-callback registration run in parallel, in no fixed order.
                submitToNewExecutor(new SolarEngineInitTask(8));
                submitToNewExecutor(new SolarEngineInitTask(9));
                return;
            case 8: {
                SeDbManager seDbManager = SeDbManager.ClassHolder.a;
                // Nothing happens unless both fields b and a of the database manager are non-null.
                if (seDbManager.b != null && seDbManager.a != null) {
                    try {
                        // Holding the SeDbManager.d lock keeps this update from interleaving with
                        // other code that synchronizes on the same object. The state is passed as
                        // the string "3", and a failure is recorded with code 20002.
                        synchronized (SeDbManager.d) {
                            SQLiteUtils.E(seDbManager.a, String.valueOf(3));
                        }
                        return;
                    } catch (Exception e) {
                        RecordEventUtil.c(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "updateAll(int state)", 0);
                        Global.ClassHolder.a.b().getClass();
                        return;
                    }
                }
                return;
            }
            case 9: {
                Global global = Global.ClassHolder.a;
                try {
                    Context context = global.a;
                    if (Objects.b(context)) {
                        // The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        SENetworkChangeListener listener = new SENetworkChangeListener();
                        // listener.a is set to -1 before the listener is handed to the system.
                        listener.a = -1;
                        if (Objects.b(connectivityManager) && Objects.b(request)) {
                            // A new listener is registered on every run of task 9, and each one
                            // stays registered with ConnectivityManager until it is unregistered.
                            connectivityManager.registerNetworkCallback(request, listener);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((LoggerWrapper) global.b()).a(e);
                    return;
                }
            }
            case 10:
                General_Class.runScheduledTask();
                return;
            case 11: {
                Global global = Global.ClassHolder.a;
                SettingUtil.a();
                // SettingUtil.a() finishes before task 6 is submitted, and task 6 then runs
                // alongside the rest of this method.
                submitToNewExecutor(new SolarEngineInitTask(6));
                Context context = global.a;
                // The install-referrer lookup runs only when Global holds a non-null Context.
                if (context != null) {
                    global.b().getClass();
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        BaseDeviceInfo baseDeviceInfo = global.a();
                        // A true reading sets baseDeviceInfo.e to true. A false reading leaves e
                        // as it was instead of clearing it.
                        boolean referrerSaved = SPUtils.a("is_save_installreferrer", false);
                        global.b().getClass();
                        if (referrerSaved) {
                            baseDeviceInfo.e = referrerSaved;
                        }
                        global.b().getClass();
                        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
                        global.b().getClass();
                        // startConnection returns at once and its result arrives later on the
                        // listener. The listener receives the client and the start time taken
                        // above, and nothing below waits for it.
                        referrerClient.startConnection(new GetInstallReferrerClient$2(referrerClient, currentTimeMillis));
                    } catch (Exception e) {
                        RecordEventUtil.c(20017, e.toString(), null, "SolarEngineSDK.GetInstallReferrerClient", "connectInstallReferrerClient()", 0);
                    }
                    global = Global.ClassHolder.a;
                    global.b().getClass();
                    global.c.getClass();
                    if (TextUtils.isEmpty(null)) {
                        global.b().getClass();
                    } else {
                        try {
                            MetaInstallReferrerManager.a(context, new GetInstallReferrerClient$1());
                        } catch (Exception ignored) {
                        }
                    }
                }
                global = Global.ClassHolder.a;
                Context adidContext = global.a;
                global.b().getClass();
                // The advertising-id work is skipped when there is no context or when global.c.c
                // is set.
                if (adidContext == null || global.c.c) {
                    global.b().getClass();
                } else {
                    boolean oaidPluginAvailable = OaidPluginUtil.b();
                    global.b().getClass();
                    // When OaidPluginUtil.b() returns true, an observer is registered and a
                    // background thread is started. Neither one is awaited.
                    if (oaidPluginAvailable) {
                        // the OAID plugin is reached through reflection
                        try {
                            Class<?> oaidManagerClass = Class.forName("com.reyun.plugin.oaid.GetOaidManager");
                            Object oaidManager = oaidManagerClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                            Class<?> observerClass = Class.forName("com.reyun.plugin.oaid.OaidObserver");
                            Method registerObserver = oaidManagerClass.getMethod("registerObserver", observerClass);
                            SystemClock.elapsedRealtime();
                            // The dynamic proxy implements OaidObserver and routes every call on
                            // it to the AdidUtil$2 handler. A missing class or method only prints
                            // a stack trace.
                            registerObserver.invoke(oaidManager, Proxy.newProxyInstance(observerClass.getClassLoader(), new Class[]{observerClass}, new AdidUtil$2()));
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // The AdidUtil$1 thread starts whether or not the reflective registration
                        // above worked.
                        new Thread(new AdidUtil$1(adidContext)).start();
                    }
                    global = Global.ClassHolder.a;
                    global.b().getClass();
                    DeviceInfo deviceInfo = global.a();
                    String adid = SPUtils.e("adid", "");
                    // A lookup runs when Objects.a rejects the adid read above or Objects.b
                    // rejects deviceInfo. Otherwise the adid read above is reused and the limit
                    // state is set to "close".
                    if (!Objects.a(adid) || !Objects.b(deviceInfo)) {
                        long startTime = SystemClock.elapsedRealtime();
                        SettingInfo settingInfo = global.d();
                        long timeoutSetting = settingInfo.h;
                        // Timeouts grow with each attempt. baseTimeout is settingInfo.h seconds,
                        // or 3000 ms when h is zero or negative, and attempt n passes n times
                        // baseTimeout. With h = 0 and three attempts, the timeouts are 3000, 6000
                        // and 9000 ms.
                        long baseTimeout = timeoutSetting <= 0L ? 3000L : timeoutSetting * 1000L;
                        int retryCount = 3;
                        // retryCount is settingInfo.i when that is positive and 3 otherwise, and
                        // it bounds both lookup loops below.
                        if (settingInfo.i > 0) {
                            retryCount = settingInfo.i;
                        }
                        // This first source asks GooglePlayServicesClient.a with the growing
                        // timeout. An exception is recorded with code 20020 and the attempt
                        // number, and then the next attempt runs.
                        for (int attempt = 1; attempt <= retryCount; attempt++) {
                            Global.ClassHolder.a.b().getClass();
                            long timeout = attempt * baseTimeout;
                            try {
                                long attemptStart = SystemClock.elapsedRealtime();
                                GooglePlayServicesClient.GooglePlayServicesInfo playServicesInfo = GooglePlayServicesClient.a(adidContext, timeout);
                                boolean limitAdTracking = playServicesInfo.b;
                                // A false limit flag maps to "open" and a true one to "close".
                                // Every attempt that returns writes this to deviceInfo.b and to
                                // gaid_limit_solarengine_state, before the id itself is checked.
                                deviceInfo.b = !limitAdTracking ? "open" : "close";
                                SPUtils.j("gaid_limit_solarengine_state", !limitAdTracking ? "open" : "close");
                                String gaid = playServicesInfo.a;
                                // When Objects.a(gaid) returns false, this attempt is dropped and
                                // the loop moves on. Otherwise the value is recorded and the loop
                                // stops.
                                if (!Objects.a(gaid)) {
                                    continue;
                                }
                                // deviceInfo.o gets the duration of the accepted attempt alone,
                                // measured from attemptStart, and deviceInfo.s gets its attempt
                                // number starting at 1.
                                deviceInfo.o = (int) (SystemClock.elapsedRealtime() - attemptStart);
                                deviceInfo.s = attempt;
                                // the value counts as found even if storing it fails below
                                adid = gaid;
                                deviceInfo.a = gaid;
                                deviceInfo.f = true;
                                SPUtils.j("adid", gaid);
                                SPUtils.g("is_save_adid", true);
                                if (Objects.a(gaid)) {
                                    NativeInteractiveH5Util.a("_gaid", gaid);
                                }
                                break;
                            } catch (Exception e) {
                                RecordEventUtil.c(20020, e.toString(), null, "SolarEngineSDK.DataCollationManager", "getAdid()", attempt);
                            }
                        }
                        Global.ClassHolder.a.b().getClass();
                        // This second source runs after the first loop whatever that loop's
                        // outcome. AdidUtil.a allows 11000 ms to get the info object and 1000 ms
                        // for each of the two reads from it, and a null info object moves on to
                        // the next attempt.
                        for (int attempt = 1; attempt <= retryCount; attempt++) {
                            long attemptStart = SystemClock.elapsedRealtime();
                            Object advertisingInfo = AdidUtil.a(new AdidUtil$5(adidContext), 11000L);
                            if (advertisingInfo != null) {
                                boolean limitAdTracking = (Boolean) AdidUtil.a(new AdidUtil$3(advertisingInfo), 1000L);
                                deviceInfo.b = !limitAdTracking ? "open" : "close";
                                SPUtils.j("gaid_limit_solarengine_state", !limitAdTracking ? "open" : "close");
                                String gaid = (String) AdidUtil.a(new AdidUtil$4(advertisingInfo), 1000L);
                                if (Objects.a(gaid)) {
                                    deviceInfo.o = (int) (SystemClock.elapsedRealtime() - attemptStart);
                                    deviceInfo.s = attempt;
                                    deviceInfo.a = gaid;
                                    deviceInfo.f = true;
                                    SPUtils.j("adid", gaid);
                                    SPUtils.g("is_save_adid", true);
                                    if (Objects.a(gaid)) {
                                        NativeInteractiveH5Util.a("_gaid", gaid);
                                    }
                                    adid = gaid;
                                    break;
                                }
                            }
                        }
                        // If adid is still empty after both loops, deviceInfo.f and is_save_adid
                        // are set true anyway. A 20019 record then carries the milliseconds since
                        // startTime, for example "duration:12345".
                        if (TextUtils.isEmpty(adid)) {
                            Global.ClassHolder.a.b().getClass();
                            deviceInfo.f = true;
                            SPUtils.g("is_save_adid", true);
                            RecordEventUtil.c(20019, "duration:" + (SystemClock.elapsedRealtime() - startTime), null, "SolarEngineSDK.DataCollationManager", "sendAdidFailedRecord()", 0);
                        }
                    } else {
                        deviceInfo.a = adid;
                        deviceInfo.f = true;
                        deviceInfo.b = "close";
                        global.b().getClass();
                    }
                }
                // A new random UUID is produced and passed under the "UUID" key on every run of
                // task 11.
                String uuid = UUID.randomUUID().toString();
                global = Global.ClassHolder.a;
                global.a().getClass();
                SPUtils.j("UUID", uuid);
                OnInitializationCallback onInitializationCallback = global.u;
                String distinctId = SPUtils.d("distinct_id");
                int distinctIdType = SPUtils.b("distinct_id_type", -1);
                // A non-empty distinct_id skips generation. It and its type, which defaults to -1,
                // are copied to baseDeviceInfo, and the callback receives 0.
                if (!TextUtils.isEmpty(distinctId)) {
                    Log.e("SolarEngineSDK.DataCollationManager", "solar engine SDK init success!");
                    BaseDeviceInfo baseDeviceInfo = global.a();
                    if (Objects.b(baseDeviceInfo)) {
                        baseDeviceInfo.c = distinctId;
                        baseDeviceInfo.d = distinctIdType;
                    }
                    if (Objects.b(onInitializationCallback)) {
                        onInitializationCallback.a(0);
                    }
                } else {
                    onInitializationCallback = global.u;
                    String androidId = SPUtils.d("android_id");
                    // The android_id value is used first, and AndroidIdUtil.a is used when that is
                    // empty. When both are empty, a random UUID joined with the current
                    // milliseconds goes through AESCBCUtil.a instead.
                    if (TextUtils.isEmpty(androidId)) {
                        androidId = AndroidIdUtil.a(global.a);
                    }
                    String encryptedId;
                    if (TextUtils.isEmpty(androidId)) {
                        encryptedId = AESCBCUtil.a(UUID.randomUUID() + String.valueOf(System.currentTimeMillis()));
                    } else {
                        encryptedId = AESCBCUtil.a(androidId);
                    }
                    // An empty encrypted result reports 104 to the callback and stores no distinct
                    // id.
                    if (TextUtils.isEmpty(encryptedId)) {
                        if (Objects.b(onInitializationCallback)) {
                            onInitializationCallback.a(104);
                        }
                        global.b().getClass();
                    } else {
                        Log.e("SolarEngineSDK.OsUtil", "solar engine SDK init success!");
                        // idType 1001 marks an id derived from androidId, and 1002 marks the
                        // random fallback.
                        int idType = TextUtils.isEmpty(androidId) ? 1002 : 1001;
                        byte[] key = AESCBCUtil.a;
                        byte[] iv = AESCBCUtil.b;
                        String decryptedId;
                        try {
                            IvParameterSpec ivSpec = new IvParameterSpec(iv);
                            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
                            // Mode 2 is Cipher.DECRYPT_MODE. The Base64 text is decrypted with the
                            // same key and IV fields of AESCBCUtil, and any failure logs the
                            // exception and leaves decryptedId null.
                            cipher.init(2, keySpec, ivSpec);
                            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedId, 0));
                            decryptedId = new String(decrypted);
                        } catch (Exception e) {
                            ((LoggerWrapper) Global.ClassHolder.a.b()).a(e);
                            decryptedId = null;
                        }
                        BaseDeviceInfo baseDeviceInfo = Global.ClassHolder.a.a();
                        if (Objects.b(baseDeviceInfo)) {
                            baseDeviceInfo.c = decryptedId;
                            baseDeviceInfo.d = idType;
                        }
                        // The callback receives 0 even when decryptedId is null. distinct_id and
                        // its type are passed on only when decryptedId is non-empty.
                        if (Objects.b(onInitializationCallback)) {
                            onInitializationCallback.a(0);
                        }
                        if (!TextUtils.isEmpty(decryptedId)) {
                            SPUtils.j("distinct_id", decryptedId);
                            SPUtils.h("distinct_id_type", idType);
                        }
                    }
                }
                global = Global.ClassHolder.a;
                Context appContext = global.a;
                String amazonId = SPUtils.e("amazonId", "");
                // A lookup happens only when the amazonId value is empty and Objects.b accepts the
                // context. The secure setting "advertising_id" is read only when Objects.a rejects
                // the DomainSameDeviceUtil.a already held, so a held value is reused. The result
                // is passed under amazonId even when it is empty.
                if (TextUtils.isEmpty(amazonId) && Objects.b(appContext)) {
                    if (appContext != null && !Objects.a(DomainSameDeviceUtil.a)) {
                        try {
                            DomainSameDeviceUtil.a = Settings.Secure.getString(global.a.getContentResolver(), "advertising_id");
                        } catch (Exception e) {
                            Global.ClassHolder.a.b().getClass();
                        }
                    }
                    amazonId = DomainSameDeviceUtil.a;
                    if (Objects.a(amazonId)) {
                        NativeInteractiveH5Util.a("_amazon_id", amazonId);
                    }
                    SPUtils.j("amazonId", amazonId);
                }
                global = Global.ClassHolder.a;
                // global.a().l receives amazonId on every run, whether it came from the stored
                // value or the lookup just above.
                global.a().l = amazonId;
                SPUtils.e("UUID", "");
                global.a().getClass();
                String androidId = SPUtils.e("android_id", "");
                // android_id, user agent, manufacturer, OS version and model all follow one
                // pattern. Each reads the value for its key, computes it from the device only when
                // it is empty, passes it back under the same key, and copies it to a field of
                // global.a().
                if (TextUtils.isEmpty(androidId) && Objects.b(appContext)) {
                    androidId = AndroidIdUtil.a(appContext);
                    SPUtils.j("android_id", androidId);
                }
                global.a().g = androidId;
                String userAgentString = SPUtils.e("ua", "");
                if (TextUtils.isEmpty(userAgentString)) {
                    // A WebView is built to read the user agent only on the main looper. Other
                    // threads use the http.agent system property, which may be null.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        userAgentString = System.getProperty("http.agent");
                    } else {
                        userAgentString = new WebView(global.a).getSettings().getUserAgentString();
                        if (TextUtils.isEmpty(userAgentString)) {
                            userAgentString = "";
                        }
                    }
                    SPUtils.j("ua", userAgentString);
                }
                global.a().h = userAgentString;
                String manufacturer = SPUtils.e("manufacturer", "");
                if (TextUtils.isEmpty(manufacturer)) {
                    String buildManufacturer = Build.MANUFACTURER;
                    // Build.MANUFACTURER is trimmed, and a null becomes "".
                    manufacturer = buildManufacturer == null ? "" : buildManufacturer.trim();
                    SPUtils.j("manufacturer", manufacturer);
                }
                global.a().i = manufacturer;
                String osVersion = SPUtils.e("os_version", "");
                if (TextUtils.isEmpty(osVersion)) {
                    osVersion = Build.VERSION.RELEASE;
                    SPUtils.j("os_version", osVersion);
                }
                global.a().j = osVersion;
                // The key is spelled device_modle, and the read and the write here use that same
                // spelling.
                String deviceModel = SPUtils.e("device_modle", "");
                if (TextUtils.isEmpty(deviceModel)) {
                    deviceModel = OsUtil.e();
                    SPUtils.j("device_modle", deviceModel);
                }
                global.a().k = deviceModel;
                global.c.getClass();
                SeDbManager seDbManager = SeDbManager.ClassHolder.a;
                long tableSize = 0;
                if (!TextUtils.isEmpty("se_track_event") && seDbManager.b != null) {
                    SeDbHelper seDbHelper = seDbManager.a;
                    if (seDbHelper != null) {
                        try {
                            tableSize = SQLiteUtils.u(seDbHelper, "se_track_event");
                        } catch (Exception e) {
                            Global.ClassHolder.a.b().getClass();
                        }
                    }
                }
                // global.s is true only when tableSize is below 33554432 (32 × 1024 × 1024) and
                // seDbManager.b reports fewer than 10000 for the table. A skipped or failed size
                // lookup leaves tableSize at 0, so then only the count decides.
                if (tableSize < 33554432 && seDbManager.b("se_track_event") < 10000) {
                    global.s = true;
                } else {
                    global.s = false;
                }
                long firstDayStart = SPUtils.c("first_day_start_time_interval", 0L);
                long firstDayEnd = SPUtils.c("first_day_end_time_interval", 0L);
                // The window from earlier runs, defaulting to 0, seeds global.e() before the
                // first-day branch can replace it.
                global.e().a = firstDayStart;
                global.e().b = firstDayEnd;
                SPUtils.a("install_send", false);
                SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.ClassHolder.a;
                if (!sharedPreferencesManager.a("is_first_sdk_start", false)) {
                    sharedPreferencesManager.a("is_first_sdk_start", true);
                }
                global.c.getClass();
                RemoteConfigSDKRouteImpl remoteConfigSDKRouteImpl = global.l;
                if (Objects.b(remoteConfigSDKRouteImpl)) {
                    remoteConfigSDKRouteImpl.getClass();
                }
                // SimpleDateFormat with only a pattern uses the default locale and time zone, so
                // the first-day test compares local calendar dates.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                boolean isFirstDay = SPUtils.a("is_frist_day", true);
                String firstDayStartTime = SPUtils.e("frist_day_start_time", "");
                // The first-day branch runs when is_frist_day reads true (its default) and
                // frist_day_start_time is empty. It sets the window, saves today's date and queues
                // an install event.
                if (isFirstDay && TextUtils.isEmpty(firstDayStartTime)) {
                    SPUtils.g("is_frist_day", true);
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // window around the start of the current hour: one day before to 25 hours after
                        long hourStart = currentTimeMillis - (currentTimeMillis % 3600000);
                        // For example, now = 3601800000 (30 minutes past an hour) gives hourStart
                        // = 3600000000, intervalStart = 3513600000 and intervalEnd = 3690000000.
                        long intervalStart = hourStart - 86400000;
                        long intervalEnd = hourStart + 90000000;
                        global.e().a = intervalStart;
                        global.e().b = intervalEnd;
                        SPUtils.i("first_day_start_time_interval", intervalStart);
                        SPUtils.i("first_day_end_time_interval", intervalEnd);
                    } catch (Exception e) {
                        ((LoggerWrapper) Global.ClassHolder.a.b()).a(e);
                    }
                    SPUtils.j("frist_day_start_time", simpleDateFormat.format(new Date(currentTimeMillis)));
                    SolarEngineManager.ClassHolder.a.f(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL, "", null, null));
                }
                // The test uses the date read before the branch above, not the one just written.
                // So is_frist_day becomes false only when Objects.a accepts that earlier date and
                // today's formatted date differs from the stored one.
                if (isFirstDay && Objects.a(firstDayStartTime) && !simpleDateFormat.format(new Date(System.currentTimeMillis())).equals(SPUtils.e("frist_day_start_time", ""))) {
                    SPUtils.g("is_frist_day", false);
                }
                // Task 7 is queued before the start event and the timers, so the database update
                // and the network listener run alongside them.
                submitToNewExecutor(new SolarEngineInitTask(7));
                global = Global.ClassHolder.a;
                SolarEngineManager.ClassHolder.a.f(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START, "", null, null));
                if (!SPUtils.a("install_send", false)) {
                    // A RefreshInstallTimerTask with its own Timer is created only while
                    // install_send reads false.
                    new RefreshInstallTimerTask(new Timer());
                }
                Timer timer = new Timer();
                // The polling task and its Timer are kept in global.q and global.r.
                global.q = new EventPollingTimerTask(timer);
                global.r = timer;
                global.c.getClass();
                DebugModelReportService debugModelReportService = DebugModelReportService.ClassHolder.a;
                // The service's d flag is set before DispatchTask2 is submitted to the service's
                // executor a.
                debugModelReportService.d = true;
                debugModelReportService.a.submit(new DispatchTask2(debugModelReportService, 12));
                // Task 5 is the last step and runs on its own thread, where the attribution cache
                // and install state decide what it does.
                submitToNewExecutor(new SolarEngineInitTask(5));
                return;
            }
            case 12:
                OSFocusHandler.a();
                return;
            case 13:
                DeviceInfoUtil.runScheduledTask();
                return;
            default:
                a7.c();
                return;
        }
    }
}
