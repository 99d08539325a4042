package com.valmenex;

import android.content.DialogInterface;

import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;

/**
 * Only dismisses; the button that was pressed is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int code = Notifications_Activity.DEFAULT_CODE;
        dialog.dismiss();
    }
}
