/*
 * Retry action handed to the no-internet dialog in TaskDetails_Activity; running it sends the
 * task-details request again for the activity's current taskId.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.ALL_Async.TaskOfferDetails_Async;

class RetryTaskDetailsRunnable implements Runnable {
    public final TaskDetails_Activity activity;

    public RetryTaskDetailsRunnable(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new TaskOfferDetails_Async(this.activity, this.activity.taskId);
    }
}
