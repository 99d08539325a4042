package com.valmenex;

import android.content.DialogInterface;

import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;

/**
 * Positive button of the notification rationale dialog: asks for POST_NOTIFICATIONS again. The
 * outcome arrives in the activity's permission-result callback with request code 100.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Notifications_Activity activity;

    public PermissionDialogListener(Notifications_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
    }
}
