// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxAdFormat;

public class a_2 {
    public static class a_3 {}
    public static void b(String a0, String a1, MaxAdFormat a2, String a3, k a4, String a5) {}
}
