// Stand-in for SafeDK's instrumentation (not served here): called members only; a bridge makes the call it wraps, the rest records nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {}
}
