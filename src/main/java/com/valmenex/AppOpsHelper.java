package com.valmenex;

import android.app.AppOpsManager;

import androidx.annotation.RequiresApi;

public final class AppOpsHelper {
    /**
     * The usage-stats op mode for uid/packageName (API 29+), without throwing.
     */
    @RequiresApi(29)
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
