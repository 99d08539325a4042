// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils.store;

import android.content.Context;

public class AdidUtil$5 {
    public AdidUtil$5(Context context) {}
}
