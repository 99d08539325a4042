// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.g0;

public class a_2 {
    public static class a_3 {}
    // the consent form and its errors are Google UMP types, taken here as Object
    public static void a(g0 a0, a_3 a1, a_2 a2, Object a3) {}
    public static void b(a_2 a0, a_3 a1, Object a2) {}
    public static void f(a_2 a0, a_3 a1, Object a2) {}
    public static void h(a_2 a0, a_3 a1, Object a2) {}
}
