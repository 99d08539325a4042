// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public class o {
    public static void c(m a0, d2 a1, k a2, MaxDebuggerAdUnitDetailActivity a3) {}
    public static void b(m a0, d2 a1, k a2, MaxDebuggerWaterfallSegmentsActivity a3) {}
}
