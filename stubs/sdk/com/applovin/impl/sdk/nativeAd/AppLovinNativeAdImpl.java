// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;
import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object x(AppLovinNativeAdImpl a0, JSONArray a1) { return null; }
    public static Object a(AppLovinNativeAdImpl a0, v4 a1) { return null; }
}
