// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import android.content.Context;
import com.reyun.solar.engine.log.Logger;
import com.reyun.solar.engine.log.LoggerWrapper;

public class Global {
    public static final class ClassHolder {
        public static final Global a = new Global();
    }

    public static final class Account {
        public String a;
    }

    private final Logger logger = new LoggerWrapper();
    private final Account account = new Account();

    public Logger b() {
        return logger;
    }

    public Account f() {
        return account;
    }

    /** Reports success (code 0) to the callback. */
    public void g(Context context, SolarEngineConfig config, OnInitializationCallback callback) {
        callback.a(0);
    }
}
