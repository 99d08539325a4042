/*
 * When online, sets the activity's shareFlag to "0" and gives referData's share message to its
 * shareText, debounced to one share per second by the activity's lastClickTime, which the other
 * share listeners read and write too; offline it only shows a toast.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.General.General_Class;

class WhatsAppReferShareClickListener implements View.OnClickListener {
    public final Refer_Activity activity;

    public WhatsAppReferShareClickListener(final Refer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Refer_Activity referActivity = this.activity;
        if (General_Class.isNetworkAvailable(referActivity)) {
            // Happens before the debounce check, so a click that is ignored still sets the flag.
            referActivity.shareFlag = "0";
            long now = SystemClock.elapsedRealtime();
            long lastClick = referActivity.lastClickTime;
            // Ignore clicks within one second of the previous share
            if (now - lastClick < 1000L) {
                return;
            }

            referActivity.shareText(referActivity.referData.getShareMessage());
            // Read again after shareText, so the next one-second window starts when that call
            // returns.
            referActivity.lastClickTime = SystemClock.elapsedRealtime();
        } else {
            Toast.makeText(referActivity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

}
