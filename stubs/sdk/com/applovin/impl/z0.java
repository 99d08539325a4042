// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class z0 {
    public static void i(z0 a0) {}
    public static void f(z0 a0) {}
    public static void d(z0 a0) {}
}
