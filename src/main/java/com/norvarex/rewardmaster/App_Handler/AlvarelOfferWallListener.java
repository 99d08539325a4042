/*
 * Receives the alvarel offer wall's events for one activity. Only the wall opening is acted on: it
 * is logged to analytics as the event "Alvarel" with the description "Offerwall Opened". The
 * close, failure and reward callbacks have empty bodies.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.app.Activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.alvarel.sdkone.offerwall.models.OfferWallListener;
import com.alvarel.sdkone.offerwall.models.Reward;

class AlvarelOfferWallListener implements OfferWallListener {
    public final Activity activity;

    public AlvarelOfferWallListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOfferWallShowed() {
        General_Class.logEvent(this.activity, "Alvarel", "Offerwall Opened");
    }

    @Override
    public final void onOfferWallClosed() {}

    @Override
    public final void onFailed(String s) {}

    @Override
    public final void onRewardClaimed(Reward reward) {}
}
