// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.plugin.meta;

import android.content.Context;
import com.reyun.solar.engine.utils.GetInstallReferrerClient$1;

public class MetaInstallReferrerManager {
    public static void a(Context context, GetInstallReferrerClient$1 listener) {}
}
