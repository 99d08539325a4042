// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

import android.content.Context;

public class AdidUtil$1 implements Runnable {
    public AdidUtil$1(Context context) {}

    @Override
    public void run() {}
}
