// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.s2;

public class MaxAdViewImpl {
    public static void c(MaxAdViewImpl a0, s2 a1) {}
    public static void l(MaxAdViewImpl a0, s2 a1) {}
}
