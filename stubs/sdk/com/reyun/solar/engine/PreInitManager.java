// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine;

import android.content.Context;

public class PreInitManager {
    public Context a;
    public String b;

    public void a() {}
}
