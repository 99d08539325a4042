package io.privonor.protection.core;

import com.valmenex.UsageRecordMergeFunction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RecordMerger {

    /**
     * Records from all iterators are combined by UsageRecordMergeFunction when their package names
     * match after trim and lower-casing, as " Com.A" and "com.a" do.
     */
    public static Collection<AppUsageRecord> mergeByKey(final Iterator<AppUsageRecord>... iterators) {
        final Map<String, AppUsageRecord> recordMap = new HashMap<>();
        for (final Iterator<AppUsageRecord> iterator : iterators) {
            while (iterator.hasNext()) {
                final AppUsageRecord current = iterator.next();
                recordMap.merge(current.packageName.trim().toLowerCase(), current,
                        new UsageRecordMergeFunction());
            }
        }

        // Returns a view of the map's values.
        return recordMap.values();
    }
}
