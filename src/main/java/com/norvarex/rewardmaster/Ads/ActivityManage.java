/*
 * Tracks which activity is current and whether any activity of the app is started, by being
 * registered for activity lifecycle callbacks. Starts and resumes copy the activity into
 * Ads_service.currentActivity unless Ads_service.activityLocked is set. Starts and stops move a
 * counter that drives the static isForeground flag.
 */
package com.norvarex.rewardmaster.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ActivityManage implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Counts activities between onActivityStarted and onActivityStopped. The counter belongs to
     * each instance while isForeground is static, so only one registered instance should drive the
     * flag.
     */
    public int activityCount;
    public long startTime, stopTime;
    public static boolean isForeground;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

        // Resumes point currentActivity at the activity too, so coming back to an activity that
        // was already started makes it current again.
        if (!Ads_service.activityLocked) {
            Ads_service.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            activityCount--;
            // With two started activities, the first stop leaves 1 and the flag unchanged, and
            // only the stop that brings the count to 0 clears isForeground.
            if (activityCount == 0) {
                isForeground = false;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            if (!Ads_service.activityLocked) {
                Ads_service.currentActivity = activity;
            }
            // The flag is raised only on the step up from zero started activities, checked before
            // the increment.
            if (activityCount == 0 && !isForeground) {
                isForeground = true;
            }
            activityCount++;
        } catch (Exception e){
            e.printStackTrace();
        }


    }
}
