/*
 * Reads app usage statistics for the last 25 seconds through the system service of
 * Ads_service.currentActivity and looks for an entry for the Chrome browser package.
 */
package com.norvarex.rewardmaster.Ads;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;

import java.util.List;

class ChromeUsageCheckRunnable implements Runnable {
    @Override
    public final void run() {

        long time = System.currentTimeMillis();

        // currentActivity must be set before this runs, because the service is looked up through
        // it.
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) Ads_service.currentActivity.getSystemService("usagestats");
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                time - 25 * 1000L,
                time);

        // every path ends in a NullPointerException
        if (stats != null) {
            for (UsageStats stat : stats) {
                if (stat.getPackageName().equals("com.android.chrome")) {
                    stat.getTotalTimeInForeground();
                    throw null;
                }
            }

        }
        throw null;
    }

}
