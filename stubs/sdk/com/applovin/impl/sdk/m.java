// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

import android.content.Context;
import com.applovin.impl.sdk.ad.b_2;

public class m {
    public static void a(m a0, b_2 a1, Context a2) {}
    public static void b(m a0, b_2 a1, Context a2) {}
}
