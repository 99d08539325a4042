package com.valmenex;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.util.Log;

import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.ui.melraFenMainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Runs on the wall screen's executor after the wall page is loaded: sends the foreground time of
 * each third-party app over the last 24 hours, with the same ids as the user profile. Failures are
 * only logged.
 */
public final class UsageReportTask implements Runnable {
    public final melraFenMainActivity activity;
    public final String appId, userId, accountId, deviceManufacturer, deviceModel, androidVersion, brand, deviceFingerprint;

    public UsageReportTask(melraFenMainActivity activity, String appId, String userId, String accountId, String deviceManufacturer,
                           String deviceModel, String androidVersion, String brand, String deviceFingerprint) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.accountId = accountId;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.brand = brand;
        this.deviceFingerprint = deviceFingerprint;
    }

    @Override
    public final void run() {
        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
            long end = System.currentTimeMillis();
            JSONArray apps = new JSONArray();
            for (UsageStats stats : usageStatsManager.queryAndAggregateUsageStats(end - 24 * 60 * 60 * 1000L, end).values()) {
                long used = stats.getTotalTimeInForeground();
                if (used > 0 && activity.isThirdPartyPackage(stats.getPackageName())) {
                    apps.put(new JSONObject().put("packageName", stats.getPackageName()).put("usageTime", used)
                            .put("usageDuration", melraFenMainActivity.formatDuration(used)).put("lastTimeUsed", stats.getLastTimeUsed()));
                }
            }
            JSONObject report = new JSONObject();
            report.put("userId", userId);
            report.put("appId", appId);
            report.put("accountId", accountId);
            report.put("deviceFingerprint", deviceFingerprint);
            report.put("deviceManufacturer", deviceManufacturer);
            report.put("deviceBrand", brand);
            report.put("deviceModel", deviceModel);
            report.put("androidVersion", androidVersion);
            report.put("apps", apps);
            Response<?> response = RetrofitInstance.getApiServices()
                    .reportUsage(RequestBody.create(MediaType.parse("application/json"), report.toString())).execute();
            Log.d("melrafen offerwall", "usage report (" + apps.length() + " apps): " + response.code());
        } catch (Exception e) {
            Log.e("melrafen offerwall", "usage report failed: " + e.getLocalizedMessage());
        }
    }
}
