package com.norvarex.rewardmaster.ALL_Activity;

import android.os.CountDownTimer;

/**
 * Quick task timer started by QuickTaskClickListener. Once the task's delay has run out the task
 * counts as completed, and the next online onResume saves it.
 */
class QuickTaskTimer extends CountDownTimer {
    public final Primary_Data_Activity activity;

    public QuickTaskTimer(Primary_Data_Activity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.isQuickTaskCompleted = true;
    }
}
