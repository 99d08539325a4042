// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import java.util.concurrent.atomic.AtomicBoolean;

public class SolarEngineManager {
    public static final class ClassHolder {
        public static final SolarEngineManager a = new SolarEngineManager();
    }

    public final AtomicBoolean a = new AtomicBoolean();
    public boolean b;

    /** The account id given at login. */
    public String a() {
        String accountId = Global.ClassHolder.a.f().a;
        return accountId == null ? "" : accountId;
    }

    /** No distinct (device) id or visitor id is made here. */
    public String b() {
        return "";
    }

    public String c() {
        return "";
    }
}
