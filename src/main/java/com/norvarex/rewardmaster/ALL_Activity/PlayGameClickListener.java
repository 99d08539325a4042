/*
 * Serves as the item click of PlayGamesTask_Adapter; it holds the activity and the section's
 * HomeData from construction and checks the login flag from PreferenceController each time a card
 * is tapped.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.ALL_Adapter.PlayGamesTask_Adapter;
import com.norvarex.rewardmaster.ALL_Models.HomeData;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;

/**
 * Opens the tapped card of a "play_games" home section through General_Class.openScreen. A
 * logged-out user is asked to log in first.
 */
public final class PlayGameClickListener implements PlayGamesTask_Adapter.Play_GAmes_ItemClick {
    public final Primary_Data_Activity activity;
    public final HomeData homeData;

    public PlayGameClickListener(Primary_Data_Activity activity, HomeData homeData) {
        this.activity = activity;
        this.homeData = homeData;
    }

    @Override
    public void onItemClick(int position) {
        // The check happens per tap, so nothing about login state is cached here.
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            // The position must match homeData's data list, which is why the same HomeData the
            // section was built from is passed in.
            HomeDataItem item = homeData.getData().get(position);
            General_Class.openScreen(activity, item.getScreenNo(), item.getTitle(), item.getUrl(), item.getId(),
                    item.getTaskId(), item.getEventName(), item.getPackageName());
        } else {
            General_Class.requestLogin(activity);
        }
    }
}
