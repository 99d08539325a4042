package com.norvarex.rewardmaster.App_Handler;

import android.app.Activity;

import com.norvarex.rewardmaster.General.General_Class;
import com.alvarel.sdkone.offerwall.OfferWall;
import com.alvarel.sdkone.offerwall.models.OfferWallInitListener;
import com.alvarel.sdkone.offerwall.models.errors.InitError;

class App_Handler$2 implements OfferWallInitListener {
    public final App_Handler owner;
    public final Activity activity;

    public App_Handler$2(App_Handler owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onInitSuccess() {
        General_Class.dismissProgressDialog();

        OfferWall.launch(this.activity,
                new App_Handler$3(this.activity));
    }

    @Override
    public final void onInitFailed(InitError initError) {
        General_Class.dismissProgressDialog();
    }
}
