// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class k {
    public static void b(k a0, String a1) {}
    public static void n(k a0, AppLovinSdkInitializationConfiguration a1) {}
    public static void l(k a0) {}
    public static void k(k a0) {}
    public static void i(k a0) {}
    public static void j(k a0) {}
}
