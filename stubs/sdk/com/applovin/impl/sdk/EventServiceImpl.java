// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl a0, String a1, Map a2, boolean a3) {}
}
