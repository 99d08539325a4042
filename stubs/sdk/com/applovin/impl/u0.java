// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.app.Activity;

public class u0 {
    public static void b(u0 a0, q0 a1, Activity a2) {}
}
