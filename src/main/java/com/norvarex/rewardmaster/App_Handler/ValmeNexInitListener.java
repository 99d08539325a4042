/*
 * Receives the ValmeNex offer wall SDK's start-up result for one activity and opens the screen
 * that screenType selects. Success, failure and an init already running each dismiss the progress
 * spinner that General_Class.openScreen shows for screen "15". Success first logs "Valmenex" /
 * "Offerwall Opened" to analytics.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.app.Activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.ValmeNex;
import com.valmenex.listeners.OfferWallInitListener;

class ValmeNexInitListener implements OfferWallInitListener {
    public final Activity activity;
    public final String screenType;
    public final String detailsId;

    public ValmeNexInitListener(Activity activity, String screenType, String detailsId) {
        this.activity = activity;
        this.screenType = screenType;
        this.detailsId = detailsId;
   }

    @Override
    public final void onInitSuccess() {
        General_Class.logEvent(this.activity, "Valmenex", "Offerwall Opened");
        General_Class.dismissProgressDialog();
        // screenType must be non-null, since equals is called on it. "0" and unknown values open
        // the main wall, "1" opens the details of detailsId, and "2", "3" and "4" pass "1", "2"
        // and "3" to open; for example, "3" gives open(activity, "2").
        if (this.screenType.equals("0")) {
            ValmeNex.getInstance().open(this.activity);
        } else if (this.screenType.equals("1")) {
            ValmeNex.getInstance().openDetailsScreen(this.activity, this.detailsId);
        } else if (this.screenType.equals("2")) {
            ValmeNex.getInstance().open(this.activity, "1");
        } else if (this.screenType.equals("3")) {
            ValmeNex.getInstance().open(this.activity, "2");
        } else if (this.screenType.equals("4")) {
            ValmeNex.getInstance().open(this.activity, "3");
        } else {
            ValmeNex.getInstance().open(this.activity);
        }
    }

    @Override
    public final void onInitFailed(String str) {
        General_Class.dismissProgressDialog();
    }

    @Override
    public final void onAlreadyInitializing() {
        General_Class.dismissProgressDialog();
    }
}
