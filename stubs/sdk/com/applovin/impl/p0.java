// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.app.Activity;

public class p0 {
    public static void a(p0 a0, Activity a1) {}
}
