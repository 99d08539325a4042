// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.webkit.WebView;

public class b8 {
    public static void f(WebView a0, String a1) {}
    public static void d(WebView a0, String a1) {}
}
