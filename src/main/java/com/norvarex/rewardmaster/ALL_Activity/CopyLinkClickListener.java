/*
 * Handles a tap on the copy-link control. A logged-in user with network access either starts a
 * share request for this task with type code "3", or, if the activity already holds a refer
 * response, reuses it so handleReferResponse copies its share URL. Without network a toast is
 * shown, and without login the login prompt opens.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Async.ShareTaskoffers_Async;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

class CopyLinkClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;

    public CopyLinkClickListener(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (CommonUtils.hasPreference("isLogin")) {
            if (General_Class.isNetworkAvailable(this.activity)) {
                if (this.activity.referResponse == null) {
                    new ShareTaskoffers_Async(this.activity, this.activity.taskId, "3");
                    return;
                } else {
                    // The cached response may still carry the code of an earlier share button, and
                    // handleReferResponse dispatches on it, so the code is rewritten before the
                    // response is reused.
                    this.activity.referResponse.setType("3");
                    this.activity.handleReferResponse(this.activity.referResponse);
                    return;
                }
            }
            Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        General_Class.requestLogin(this.activity);
    }
}
