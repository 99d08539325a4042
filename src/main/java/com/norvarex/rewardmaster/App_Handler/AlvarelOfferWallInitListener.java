/*
 * Listens for the alvarel offer wall SDK to finish starting up, which follows the progress spinner
 * General_Class.openScreen shows for screen "17". Both success and failure close that spinner.
 * Only success then launches the wall in the same activity.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.app.Activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.alvarel.sdkone.offerwall.OfferWall;
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener;
import com.alvarel.sdkone.offerwall.models.errors.InitError;

class AlvarelOfferWallInitListener implements OfferWallInitListener {
    public final App_Handler owner;
    public final Activity activity;

    public AlvarelOfferWallInitListener(App_Handler owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onInitSuccess() {
        General_Class.dismissProgressDialog();

        // The wall's events go to a new AlvarelOfferWallListener tied to this same activity.
        OfferWall.launch(this.activity,
                new AlvarelOfferWallListener(this.activity));
    }

    @Override
    public final void onInitFailed(InitError initError) {
        General_Class.dismissProgressDialog();
    }
}
