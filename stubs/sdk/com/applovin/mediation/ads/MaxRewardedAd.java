// Stand-in for the AppLovin SDK (not served here): called members only; it shows nothing and
// calls back as an ad that loaded, then closed at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final MaxAd ad = new MaxAd() {
    };
    private MaxRewardedAdListener listener;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(ad);
    }

    public void showAd() {
        listener.onAdHidden(ad);
    }
}
