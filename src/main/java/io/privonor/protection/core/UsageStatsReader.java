package io.privonor.protection.core;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmenex.AppOpsHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class UsageStatsReader {

    /**
     * Yields records only for allowed packages with event type 12 and skips every other event.
     */
    public static final class UsageEventIterator implements Iterator<AppUsageRecord> {

        public final UsageEvents events;
        public UsageEventRecord nextRecord;

        public UsageEventIterator(final UsageEvents events) {
            this.events = events;
            // Looks one record ahead so that hasNext stays accurate without consuming events.
            this.nextRecord = findNextRecord();
        }
        @Nullable
        public final UsageEventRecord findNextRecord() {
            UsageEventRecord record = null;
            while (record == null && events.hasNextEvent()) {
                final UsageEvents.Event tempEvent = new UsageEvents.Event();
                events.getNextEvent(tempEvent);
                final String trimmedPackageName = tempEvent.getPackageName();
                // event type 12: notification interruption
                if (tempEvent.getEventType() == 12 &&
                        PackageFilter.isAllowed(trimmedPackageName)) {
                    record = new UsageEventRecord(
                            tempEvent.getPackageName(),
                            tempEvent.getTimeStamp());
                }
            }
            return record;
        }
        @Override
        public final boolean hasNext() {
            return nextRecord != null;
        }

        @Nullable
        @Override
        public final AppUsageRecord next() {
            final UsageEventRecord current = nextRecord;
            if (current == null) {
                return null;
            }
            nextRecord = findNextRecord();
            return current;
        }
    }

    /**
     * Returns app usage from the last four hours as an unmodifiable set. The set is empty if the
     * usage-stats op is not granted or a system service is missing.
     */
    public static Set<AppUsageRecord> queryRecentApps(final @NonNull Context context) {
        final AppOpsManager appOpsManager = ContextCompat.getSystemService(context,
                AppOpsManager.class);
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as not granted. On Q
        // and later the check goes through AppOpsHelper.
        final boolean appInUsePermissionNotGranted =
                appOpsManager == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                        AppOpsHelper
                                .checkUsageStatsOp(appOpsManager, android.os.Process.myUid(),
                                        context.getPackageName()) :
                        appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                android.os.Process.myUid(),
                                context.getPackageName())) != AppOpsManager.MODE_ALLOWED;
        if (appInUsePermissionNotGranted) {
            return Collections.emptySet();
        }
        final UsageStatsManager usageStatsManager = ContextCompat.getSystemService(context,
                UsageStatsManager.class);
        if (usageStatsManager != null) {
            // Gives per-package aggregates, and each record takes the package's last-used time in
            // the window.
            final Map<String, UsageStats> usageStatsMap =
                    usageStatsManager.queryAndAggregateUsageStats(
                            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(4),
                            System.currentTimeMillis());
            final Set<AppUsageRecord> usageStats = new HashSet<>(usageStatsMap.size());
            for (final Map.Entry<String, UsageStats> entry : usageStatsMap.entrySet()) {
                final String trimmedPackageName = entry.getKey();
                if (!PackageFilter.isAllowed(trimmedPackageName)) {
                    continue;
                }
                final long timestamp = entry.getValue().getLastTimeUsed();
                usageStats.add(
                        new AppUsageRecord(trimmedPackageName, timestamp));
            }
            // The window is recomputed here, so it may start a few milliseconds after the
            // aggregate window.
            final UsageEvents usageEvents = usageStatsManager.queryEvents(
                    System.currentTimeMillis() - TimeUnit.HOURS.toMillis(4),
                    System.currentTimeMillis());
            final UsageEventIterator iterator = new UsageEventIterator(usageEvents);
            // Events are merged per trimmed, lower-cased package name before they are joined with
            // the aggregate records.
            final Collection<AppUsageRecord> merged = RecordMerger.mergeByKey(iterator);
            // Records from both sources are combined, and duplicates drop only where
            // AppUsageRecord equality says so.
            final Set<AppUsageRecord> allRecords = new HashSet<>(
                    usageStats.size() + merged.size());
            allRecords.addAll(usageStats);
            allRecords.addAll(merged);
            return Collections.unmodifiableSet(allRecords);
        } else {
            return Collections.emptySet();
        }
    }
}
