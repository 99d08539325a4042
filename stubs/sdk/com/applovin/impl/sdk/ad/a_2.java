// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public class a_2 {
    public static void n1(a_2 a0, v4 a1) {}
}
