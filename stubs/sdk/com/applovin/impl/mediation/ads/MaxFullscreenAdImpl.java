// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void e(b_2 listener, MaxAd ad) {}
        public static void b(b_2 listener, MaxAd ad) {}
    }
    public static void c(MaxFullscreenAdImpl a0, String a1) {}
    public static void h(MaxFullscreenAdImpl a0, String a1) {}
    public static void f(MaxFullscreenAdImpl a0, String a1) {}
    public static void e(MaxFullscreenAdImpl a0, String a1, String a2, Activity a3, ViewGroup a4, Lifecycle a5) {}
}
