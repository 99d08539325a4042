// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.view.View;
import android.webkit.WebView;
import java.util.List;

public class s3 {
    public static void b(s3 a0, WebView a1) {}
    public static void f(s3 a0, String a1) {}
    public static void d(s3 a0, String a1, Runnable a2) {}
    public static void g(s3 a0, View a1, List a2) {}
}
