// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import java.lang.ref.WeakReference;

public class t7 {
    public static void a(t7 a0, WeakReference a1) {}
}
