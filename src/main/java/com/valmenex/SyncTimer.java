/*
 * Countdown that lasts 30 minutes and ticks about once a minute, driving periodic sync attempts
 * for its owning scheduler. When syncing is not allowed, a tick only refreshes device info.
 * Otherwise it either starts a SyncTask or counts a tick spent while a sync is already marked in
 * progress, then refreshes. On finish it clears the owner's timer reference.
 */
package com.valmenex;

import android.content.Context;
import android.os.CountDownTimer;

public final class SyncTimer extends CountDownTimer {
    public final SyncScheduler owner;

    public SyncTimer(SyncScheduler scheduler) {
        // 1800000 ms is 30 minutes and 60000 ms is one minute, so there are at most 30 ticks.
        super(1800000, 60000);
        this.owner = scheduler;
    }

    public final void onFinish() {
        ValmeNex.setSyncTimer(this.owner.valmeNex, null);
    }

    public final void onTick(long j) {
        SyncScheduler scheduler = this.owner;
        try {
            if (!DeviceInfoUtil.canSync(ValmeNex.contextOf(scheduler.valmeNex))) {
                DeviceInfoUtil.refresh(ValmeNex.contextOf(scheduler.valmeNex));
                return;
            }
            // The flag and the counter are read from the preference file named by getPName, and an
            // unset flag counts as not in progress.
            if (!ValmeNex.contextOf(scheduler.valmeNex).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getBoolean("IS_SYNC_IN_PROGRESS", false)) {
                new SyncTask().start(ValmeNex.contextOf(scheduler.valmeNex));
            } else {
                Context context = ValmeNex.contextOf(scheduler.valmeNex);
                // The incremented count is written through ConsentStore and read back below from
                // the getPName preferences; when that read gives 4 or more, both the in-progress
                // flag and the count are reset through ConsentStore.
                new ConsentStore(context).putInt("TIMER_SYNC_ATTEMPT", ValmeNex.contextOf(scheduler.valmeNex).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("TIMER_SYNC_ATTEMPT", 0) + 1);
                // Give up on a stuck sync after more than three attempts
                if (ValmeNex.contextOf(scheduler.valmeNex).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("TIMER_SYNC_ATTEMPT", 0) > 3) {
                    Context context2 = ValmeNex.contextOf(scheduler.valmeNex);
                    new ConsentStore(context2).putBoolean("IS_SYNC_IN_PROGRESS", false);
                    Context context3 = ValmeNex.contextOf(scheduler.valmeNex);
                    new ConsentStore(context3).putInt("TIMER_SYNC_ATTEMPT", 0);
                }
            }
            DeviceInfoUtil.refresh(ValmeNex.contextOf(scheduler.valmeNex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
