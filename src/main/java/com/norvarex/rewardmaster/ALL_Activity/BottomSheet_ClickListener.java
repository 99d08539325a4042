/*
 * Bridges BottomSheet_Adapter taps to the activity: the adapter hands over a position, and this
 * listener looks it up in the activity's current home model.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.ALL_Adapter.BottomSheet_Adapter;
import com.norvarex.rewardmaster.ALL_Models.BottomGrid;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;

/**
 * Opens the tapped item of the home bottom sheet (homeModel.getBottomGrid()) through
 * General_Class.openScreen. A logged-out user is asked to log in first.
 */
public final class BottomSheet_ClickListener implements BottomSheet_Adapter.ItemClick {
    public final Primary_Data_Activity activity;

    public BottomSheet_ClickListener(Primary_Data_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            // The item is read at tap time, not at bind time, so it comes from whatever homeModel
            // the activity holds then; a position outside that list makes get throw
            // IndexOutOfBoundsException.
            BottomGrid item = activity.homeModel.getBottomGrid().get(position);
            General_Class.openScreen(activity, item.getScreenNo(), item.getTitle(), item.getUrl(), item.getId(),
                    item.getTaskId(), item.getEventName(), item.getPackageName());
        } else {
            General_Class.requestLogin(activity);
        }
    }
}
