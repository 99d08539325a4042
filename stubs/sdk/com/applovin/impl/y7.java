// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.webkit.WebView;
import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

public class y7 {
    public static void e(y7 a0, String a1) {}
    public static void c(y7 a0, WebView a1) {}
    public static void f(y7 a0, e a1, AppLovinPostbackListener a2) {}
}
