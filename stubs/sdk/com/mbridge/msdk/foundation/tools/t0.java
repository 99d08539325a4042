// Stand-in for the Mintegral ads SDK (not served here): called members only; no ad is ever shown.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public class t0 {
    public static int a(Context context, float dp) { return 0; }
}
