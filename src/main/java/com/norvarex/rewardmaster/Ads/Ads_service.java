package com.norvarex.rewardmaster.Ads;

import android.app.Activity;

/**
 * Ad state shared by the screens. ActivityManage keeps currentActivity up to date unless
 * activityLocked is set.
 */
public class Ads_service {

    public static boolean activityLocked;
    public static Activity currentActivity;

    /**
     * Called once an ad has closed or could not be shown; the flag tells whether one was shown.
     */
    public interface VideoAdShownListener {
        void onAdFinished(boolean shown);
    }
}
