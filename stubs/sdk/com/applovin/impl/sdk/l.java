// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l {
    public static void a(l a0, AppLovinBidTokenCollectionListener a1) {}
}
