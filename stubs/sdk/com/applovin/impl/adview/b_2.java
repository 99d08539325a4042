// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b_2 {
    public static boolean c(View a0, MotionEvent a1) { return false; }
}
