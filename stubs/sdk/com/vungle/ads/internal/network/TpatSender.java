// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender a0, TpatRequest a1, String a2, boolean a3) {}
}
