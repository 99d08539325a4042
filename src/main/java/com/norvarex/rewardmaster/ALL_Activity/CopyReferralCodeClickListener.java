/*
 * When a network is available, passes the activity's copyReferralText a line of the app name, "
 * Referral Code: " and the code from referData; when offline it only shows a short toast.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

class CopyReferralCodeClickListener implements View.OnClickListener {
    public final Refer_Activity activity;

    public CopyReferralCodeClickListener(final Refer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (General_Class.isNetworkAvailable(activity)) {
            // referData is read on each click, not when the listener is built.
            activity.copyReferralText(String.valueOf(activity.getString(R.string.app_name)) + " Referral Code: " + activity.referData.getReferralCode());
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
