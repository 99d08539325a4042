// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import java.util.Map;

public class l2 {
    public static void e(AppLovinAdDisplayListener a0, AppLovinAd a1) {}
    public static void N(AppLovinAdDisplayListener a0, AppLovinAd a1) {}
    public static void D(AppLovinAdDisplayListener a0, String a1) {}
    public static void O(AppLovinAdRewardListener a0, AppLovinAd a1, Map a2) {}
    public static void F(AppLovinAdRewardListener a0, AppLovinAd a1, Map a2) {}
    public static void z(AppLovinAdRewardListener a0, AppLovinAd a1, Map a2) {}
    public static void n(AppLovinNativeAdEventListener a0, AppLovinNativeAd a1) {}
    public static void f(AppLovinAdVideoPlaybackListener a0, AppLovinAd a1) {}
    public static void j(AppLovinAdClickListener a0, AppLovinAd a1) {}
    public static void u(AppLovinNativeAdLoadListener a0, AppLovinError a1) {}
    public static void k(AppLovinPostbackListener a0, String a1) {}
    public static void B(MaxAdReviewListener a0, String a1, MaxAd a2) {}
    public static void h(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void M(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void E(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void t(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void C(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void g(boolean a0, MaxAdListener a1, MaxAd a2) {}
    public static void l(boolean a0, MaxAdListener a1, MaxAd a2, MaxError a3) {}
    public static void y(boolean a0, MaxAdListener a1, MaxAd a2, MaxReward a3) {}
    public static void i(boolean a0, MaxAdListener a1, String a2, MaxError a3) {}
    public static void v(boolean a0, MaxAdExpirationListener a1, MaxAd a2, MaxAd a3) {}
    public static void q(boolean a0, MaxNativeAdListener a1, MaxAd a2) {}
    public static void L(boolean a0, MaxNativeAdListener a1, MaxAd a2) {}
    public static void m(boolean a0, MaxNativeAdListener a1, String a2, MaxError a3) {}
    public static void J(boolean a0, MaxNativeAdListener a1, MaxNativeAdView a2, MaxAd a3) {}
}
