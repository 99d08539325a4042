// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import android.content.Context;
import com.reyun.solar.engine.infos.DeviceInfo;
import com.reyun.solar.engine.infos.SettingInfo;
import com.reyun.solar.engine.log.Logger;
import com.reyun.solar.engine.log.LoggerWrapper;
import java.util.Timer;
import route.RemoteConfigSDKRouteImpl;

public class Global {
    public static final class ClassHolder {
        public static final Global a = new Global();
    }

    public static final class Account {
        public String a;
    }

    public static final class Interval {
        public long a, b;
    }

    public Context a;
    public SolarEngineConfig c;
    public OnInitializationCallback u;
    public RemoteConfigSDKRouteImpl l;
    public boolean s;
    public EventPollingTimerTask q;
    public Timer r;
    private final DeviceInfo deviceInfo = new DeviceInfo();
    private final Logger logger = new LoggerWrapper();
    private final SettingInfo settingInfo = new SettingInfo();
    private final Interval interval = new Interval();
    private final Account account = new Account();

    public DeviceInfo a() {
        return deviceInfo;
    }

    public Logger b() {
        return logger;
    }

    public SettingInfo d() {
        return settingInfo;
    }

    public Interval e() {
        return interval;
    }

    public Account f() {
        return account;
    }

    /** Initialises and reports success (code 0) to the callback. */
    public void g(Context context, SolarEngineConfig config, OnInitializationCallback callback) {
        a = context;
        c = config;
        u = callback;
        callback.a(0);
    }
}
