// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import android.view.InputEvent;
import java.util.List;

public class r {
    public static void a(r a0, String a1) {}
    public static void e(r a0, List a1) {}
    public static void d(r a0, GetTopicsRequest a1) {}
    public static void b(r a0, List a1, InputEvent a2) {}
}
