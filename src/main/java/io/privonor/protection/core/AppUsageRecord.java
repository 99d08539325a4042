package io.privonor.protection.core;

import java.util.Objects;

/**
 * A package and the time (ms) it was last seen in use. Equal when both package and time are.
 */
public class AppUsageRecord {
    public final String packageName;
    public final long timestamp;

    public AppUsageRecord(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppUsageRecord && ((AppUsageRecord) o).timestamp == timestamp
                && Objects.equals(((AppUsageRecord) o).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, timestamp);
    }
}
