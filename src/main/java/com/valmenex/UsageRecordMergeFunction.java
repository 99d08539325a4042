package com.valmenex;

import io.privonor.protection.core.AppUsageRecord;

import java.util.function.BiFunction;

/**
 * Of two records for one package, keeps the later one (the first on a tie).
 */
public final class UsageRecordMergeFunction implements BiFunction<AppUsageRecord, AppUsageRecord, AppUsageRecord> {
    @Override
    public AppUsageRecord apply(AppUsageRecord first, AppUsageRecord second) {
        return second.timestamp > first.timestamp ? second : first;
    }
}
