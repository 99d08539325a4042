// Stand-in for the AppLovin SDK (not served here): called members only; it shows nothing and
// calls back as an ad that loaded, then closed at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(ad);
    }

    public void showAd() {
        listener.onAdHidden(ad);
    }
}
