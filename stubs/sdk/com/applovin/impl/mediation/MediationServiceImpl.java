// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.impl.g4;
import com.applovin.impl.mediation.ads.a_2;
import com.applovin.impl.q2;
import com.applovin.impl.r4;
import com.applovin.impl.t2;

public class MediationServiceImpl {
    public static void a(MediationServiceImpl a0, h a1, String a2, MaxAdapterParametersImpl a3, q2 a4, Activity a5, a_2.a_3 a6) {}
    public static void h(MediationServiceImpl a0, t2 a1, h a2, ViewGroup a3, Lifecycle a4, Activity a5, a_2.a_3 a6) {}
    public static void e(MediationServiceImpl a0, g4 a1, h a2, MaxAdapterParametersImpl a3, r4 a4, Activity a5) {}
}
