// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;
import com.applovin.impl.sdk.k;

public class u1 {
    public static void X(u1 a0, Activity a1, k a2, View a3) {}
}
