/*
 * Handles the on-screen back button by delegating to the activity's onBackPressed, so it behaves
 * the same as the system back action.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

class TaskDetailsBackClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;

    public TaskDetailsBackClickListener(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
