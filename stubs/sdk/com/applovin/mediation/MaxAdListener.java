// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdHidden(MaxAd ad);

    default void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
