// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class e2 {
    public static void c(k a0) {}
}
