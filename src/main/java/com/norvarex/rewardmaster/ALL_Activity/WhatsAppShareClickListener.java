/*
 * Handles a tap on the first share option with type code "1", either starting a share request for
 * this task or reusing the activity's held refer response. Unlike the other two share listeners,
 * this one checks the network before login, so an offline user sees the toast even when not logged
 * in.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Async.ShareTaskoffers_Async;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

class WhatsAppShareClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;

    public WhatsAppShareClickListener(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (General_Class.isNetworkAvailable(this.activity)) {
            if (CommonUtils.hasPreference("isLogin")) {
                if (this.activity.referResponse == null) {
                    new ShareTaskoffers_Async(this.activity, this.activity.taskId, "1");
                    return;
                } else {
                    // Type "1" makes shareTaskContent restrict the share intent to a single target
                    // package, so the code is rewritten before the cached response is reused.
                    this.activity.referResponse.setType("1");
                    this.activity.handleReferResponse(this.activity.referResponse);
                    return;
                }
            }
            General_Class.requestLogin(this.activity);
            return;
        }
        Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}
