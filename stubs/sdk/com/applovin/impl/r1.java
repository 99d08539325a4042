// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.adview.g;

public class r1 {
    public static void m(g a0, Runnable a1) {}
    public static void d(g a0, Runnable a1) {}
    public static void i(g a0, Runnable a1) {}
    public static void k(r1 a0, String a1) {}
    public static void h(r1 a0, String a1) {}
    public static void o(r1 a0, b_2 a1, g4 a2) {}
}
