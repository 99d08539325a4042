// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.g4;
import com.applovin.impl.q2;
import com.applovin.impl.r4;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public class h {
    public static void s(h a0, MaxAdapterResponseParameters a1, Activity a2) {}
    public static void l(h a0, MaxAdapterResponseParameters a1, Activity a2) {}
    public static void b(h a0, MaxAdapterResponseParameters a1, Activity a2) {}
    public static void m(h a0, MaxAdapterResponseParameters a1, Activity a2) {}
    public static void c(h a0, Activity a1) {}
    public static void d(h a0, Activity a1) {}
    public static void n(h a0, Activity a1) {}
    public static void p(h a0, MaxSignalProvider a1, MaxAdapterSignalCollectionParameters a2, Activity a3, r4 a4, g4 a5) {}
    public static void q(h a0, q2 a1, Runnable a2) {}
    public static void r(h a0, String a1, Runnable a2) {}
}
