/*
 * Click listener for Notifications_Activity: type 0 runs the notification-permission flow, and any
 * other type continues at once. On API 33 and above, the flow continues if POST_NOTIFICATIONS is
 * already granted. Otherwise it shows an explanatory dialog when a rationale should be shown, or
 * else asks for the permission with request code 100. Below API 33 it always continues directly.
 */
package com.valmenex;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;

public final class NotificationPermissionListener implements View.OnClickListener {
    public final int type;
    public final Notifications_Activity activity;

    public NotificationPermissionListener(Notifications_Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Notifications_Activity activity = this.activity;
        switch (this.type) {
            case 0: {
                // POST_NOTIFICATIONS is checked at runtime only from API 33; on older devices the
                // else branch continues without asking.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        activity.allowNotificationsAndContinue();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                        // Grant Permission hands off to PermissionDialogListener with type 1,
                        // while Cancel only closes the dialog and leaves the user on this screen.
                        new AlertDialog.Builder(activity).setTitle("Notification Permission Required").setMessage("This app needs notification permission to send updates.").setPositiveButton("Grant Permission", new PermissionDialogListener(activity, 1)).setNegativeButton("Cancel", new DismissDialogListener()).show();
                    } else {
                        // Request code 100 identifies this request in the activity's
                        // permission-result callback.
                        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
                    }
                }
                else
                    activity.allowNotificationsAndContinue();
                return;
            }
            default: {
                activity.allowNotificationsAndContinue();
                return;
            }
        }
    }
}
