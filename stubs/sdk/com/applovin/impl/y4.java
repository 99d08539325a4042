// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class y4 {
    public static void e(y4 a0, a3 a1) {}
}
