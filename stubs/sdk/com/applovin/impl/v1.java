// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class v1 {
    public static void F(v1 a0, String a1) {}
    public static boolean E(View a0, MotionEvent a1) { return false; }
}
