package io.privonor.protection.core;

/**
 * A usage record taken from a single usage event (a notification interruption).
 */
public final class UsageEventRecord extends AppUsageRecord {
    public UsageEventRecord(String packageName, long timestamp) {
        super(packageName, timestamp);
    }
}
