/*
 * Finishes the stored activity when a dialog this listener is registered on gets cancelled.
 */
package com.valmenex;

import android.app.Activity;
import android.content.DialogInterface;

import com.norvarex.rewardmaster.General.General_Class;

import java.util.regex.Pattern;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    public final Activity activity;

    public FinishOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reads a static of General_Class; the value itself is not used.
        Pattern pattern = General_Class.pattern;
        Activity activity = this.activity;
        // The isFinishing check avoids calling finish again on an activity that is already
        // closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
