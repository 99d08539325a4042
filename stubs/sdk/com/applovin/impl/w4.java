// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class w4 {
    public static void a(w4 a0, Thread a1, long a2) {}
}
