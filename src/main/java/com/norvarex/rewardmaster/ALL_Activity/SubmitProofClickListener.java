/*
 * Reads selectedImagePath, taskId and taskOfferDetails from the activity at each click rather than
 * at construction, so a path picked after the listener is set is still used.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Async.ImageTaskUpload_Async;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.CommonUtils;

/**
 * Submits the picked image for this task. Checks run in order: network, then login, then a
 * selected path. The title comes from taskOfferDetails, which bindTaskDetails sets.
 */
class SubmitProofClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;

    public SubmitProofClickListener(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (General_Class.isNetworkAvailable(this.activity)) {
            if (CommonUtils.hasPreference("isLogin")) {
                // The keyboard is hidden before the path check, so it closes even when the
                // select-image toast follows.
                General_Class.hideKeyboard(view, this.activity);
                // A null path and an empty path are both rejected, and nothing is uploaded.
                if (this.activity.selectedImagePath == null || this.activity.selectedImagePath.isEmpty()) {
                    Toast.makeText(this.activity, "Please select image", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The upload object is created and not kept; taskOfferDetails must be non-null
                    // by now or getTaskDetails() throws.
                    new ImageTaskUpload_Async(this.activity, this.activity.taskId, this.activity.taskOfferDetails.getTaskDetails().getTitle(), this.activity.selectedImagePath);
                    return;
                }
            }
            General_Class.requestLogin(this.activity);
            return;
        }
        Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
    }
}
