/*
 * Ties the home screen's retry control to HomeData_Async. Connectivity is checked anew on each
 * tap, and every online tap starts its own request.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Async.HomeData_Async;
import com.norvarex.rewardmaster.General.General_Class;

/**
 * Retry click handler. It requests home data when online and otherwise shows a toast.
 */
class HomeRetryClickListener implements View.OnClickListener{
    public final Primary_Data_Activity activity;

    public HomeRetryClickListener(Primary_Data_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (General_Class.isNetworkAvailable(activity)) {
            // The instance is not kept; constructing it is the whole request step here.
            new HomeData_Async(activity);
        }
        else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
