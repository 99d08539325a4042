// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class t5 {
    public static void i(t5 a0, MaxErrorImpl a1) {}
}
