// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void a(VungleThreadPoolExecutor a0) {}
    public static void b(VungleThreadPoolExecutor a0) {}
    public static void c(VungleThreadPoolExecutor a0) {}
}
