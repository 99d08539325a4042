// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2 {
    public static void a(c2 a0, DialogInterface a1, int a2) {}
    public static void d(c2 a0, DialogInterface a1, int a2) {}
}
