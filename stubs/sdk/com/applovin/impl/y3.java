// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class y3 {
    public static void n(y3 a0) {}
    public static void l(y3 a0) {}
    public static void u(y3 a0) {}
    public static void i(y3 a0) {}
    public static void q(y3 a0) {}
    public static void m(y3 a0) {}
    public static void s(y3 a0) {}
    public static void o(y3 a0) {}
    public static void r(y3 a0) {}
    public static void k(y3 a0) {}
    public static void t(y3 a0) {}
    public static void j(y3 a0, boolean a1) {}
}
