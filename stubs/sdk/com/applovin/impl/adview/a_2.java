// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 a0) {}
    public static void k(a_2 a0) {}
    public static void u(a_2 a0) {}
    public static void n(a_2 a0) {}
    public static void q(a_2 a0) {}
    public static void l(a_2 a0) {}
}
