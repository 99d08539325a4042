// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public class AnalyticsClient {
    public static void a(VungleThreadPoolExecutor a0) {}
}
