/*
 * Uses the response object given to its constructor, so a later reply stored elsewhere on the
 * activity does not change what a click opens.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

import com.norvarex.rewardmaster.ALL_Models.TaskOfferDetailsResponse_Models;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

/**
 * Main action button. It logs an event, then opens the task with the bound details. Logged-out
 * users are sent to login instead.
 */
class StartTaskClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;
    public final TaskOfferDetailsResponse_Models taskOfferDetails;

    public StartTaskClickListener(TaskDetails_Activity activity, TaskOfferDetailsResponse_Models taskOfferDetailsResponse_Models) {
        this.activity = activity;
        this.taskOfferDetails = taskOfferDetailsResponse_Models;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only a true result from CommonUtils.hasPreference("isLogin") logs the event and opens
        // the task; every other click ends in requestLogin.
        if (CommonUtils.hasPreference("isLogin")) {
            General_Class.logEvent(this.activity, "Task_Details_RewardW", "Action Button Clicked");
            this.taskOfferDetails.getTaskDetails().getImages();
            // Reads each of the seven values through getTaskDetails() at click time, so a null
            // task details object throws here after the event has already been logged.
            General_Class.openScreen(this.activity, this.taskOfferDetails.getTaskDetails().getScreenNo(), this.taskOfferDetails.getTaskDetails().getTitle(), this.taskOfferDetails.getTaskDetails().getUrl(), this.taskOfferDetails.getTaskDetails().getId(), this.taskOfferDetails.getTaskDetails().getCampaignId(), this.taskOfferDetails.getTaskDetails().getEventName(), this.taskOfferDetails.getTaskDetails().getPackageName());
            return;
        }
        General_Class.requestLogin(this.activity);
    }
}
