// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

public class n {
    public static void b(n a0, Long a1) {}
    public static void a(n a0, Long a1, Object a2) {}
}
