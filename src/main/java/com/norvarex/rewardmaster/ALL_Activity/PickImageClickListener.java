/*
 * Starts image selection for the proof upload. Each tap hides the keyboard, resets the file-name
 * label to its prompt, and launches the system photo picker through the launcher that the activity
 * registered with PickedImageCallback.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.norvarex.rewardmaster.General.General_Class;

class PickImageClickListener implements View.OnClickListener {
    public final TaskDetails_Activity activity;
    public final ActivityResultLauncher pickMedia;

    public PickImageClickListener(TaskDetails_Activity activity, ActivityResultLauncher activityResultLauncher) {
        this.activity = activity;
        this.pickMedia = activityResultLauncher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        General_Class.hideKeyboard(view, this.activity);
        // The label is reset before the picker opens, so a cancelled pick leaves the prompt
        // showing instead of the previous file name.
        this.activity.imageNameText.setText("Click here to select image");
        // Launch the photo picker and let the user choose only images.
        PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        this.pickMedia.launch(pickVisualMediaRequest);
    }
}
