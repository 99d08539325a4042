// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class a8 {
    public static void e(k a0) {}
}
