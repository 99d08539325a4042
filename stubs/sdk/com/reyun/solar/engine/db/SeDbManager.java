// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.db;

import java.util.ArrayList;
import java.util.List;

public class SeDbManager {
    public static final class ClassHolder {
        public static final SeDbManager a = new SeDbManager();
    }

    public void c() {}
    public void l(ArrayList records, int state) {}

    public List h() {
        return new ArrayList();
    }

    public List i() {
        return new ArrayList();
    }
}
