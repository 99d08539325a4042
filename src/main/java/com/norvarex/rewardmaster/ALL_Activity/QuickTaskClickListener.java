/*
 * Opens a quick task from the home list for a logged-in user, accepting at most one click per
 * second. Items whose share type is "1" open their URL in a view intent pinned to one fixed
 * package; all other items go through General_Class.openScreen. Afterwards a new QuickTaskTimer
 * for the item's delay replaces any running timer, and the activity is flagged as having a
 * pending, not yet completed task.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.norvarex.rewardmaster.ALL_Adapter.QuickTask_Adapter;
import com.norvarex.rewardmaster.ALL_Models.HomeData;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class QuickTaskClickListener implements QuickTask_Adapter.QuickTaskItemClick {
    public final Primary_Data_Activity activity;
    public final HomeData homeData;
    /**
     * Elapsed-realtime of the last accepted click, used for the one-second debounce; it starts at
     * 0.
     */
    private long lastClickTime;

    public QuickTaskClickListener(Primary_Data_Activity activity, HomeData homeData) {
        this.activity = activity;
        this.homeData = homeData;
    }

    @Override
    public void onItemClick(int position) {
        if (PreferenceController.getInstance().getBoolean("isLogin")) {
            // selectedIndex is recorded even when the debounce then ignores the click.
            activity.selectedIndex = position;
            long now = SystemClock.elapsedRealtime();
            // For example, with clicks at 5000 and 5600 ms, the second comes 600 ms later and is
            // dropped; a click at 6000 ms would be accepted.
            if (now - lastClickTime >= 1000L) {
                lastClickTime = now;
                HomeDataItem item = homeData.getData().get(position);
                if (item.getShareType() != null && item.getShareType().equals("1")) {
                    String url = item.getUrl();
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        intent.setPackage("com.whatsapp");
                        // The intent is started only if some activity resolves it, so nothing
                        // launches when that package is absent; an ActivityNotFoundException is
                        // caught and ignored.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            startActivitySafely(activity, intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        e.getMessage();
                    }
                } else {
                    String screenNo = item.getScreenNo();
                    String title = item.getTitle();
                    String url = item.getUrl();
                    String id = item.getId();
                    String offerId = item.getOfferid();
                    item.getIcon();
                    General_Class.openScreen(activity, screenNo, title, url, id, offerId,
                            item.getFullImage(), item.getPackageName());
                }
                List<HomeDataItem> data = homeData.getData();
                CountDownTimer timer = activity.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // The delay is a string of seconds, so "30" gives 30000 ms. A non-numeric delay
                // makes parseInt throw, and that is not caught here. The old timer is cancelled
                // first so that only one runs.
                CountDownTimer newTimer = activity.countDownTimer = new QuickTaskTimer(activity,
                        Integer.parseInt(data.get(position).getDelay()) * 1000L);
                activity.hasPendingQuickTask = true;
                activity.isQuickTaskCompleted = false;
                newTimer.start();
            }
        } else {
            // A logged-out user gets the login prompt, and no task or timer starts.
            General_Class.requestLogin(activity);
        }
    }

    /**
     * Logs a fixed debug line, then starts the intent unless it is null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
