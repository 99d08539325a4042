// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class x6 {
    public static void b(k a0, String a1, com.applovin.impl.sdk.ad.b_2 a2) {}
}
