/*
 * Static helpers that build Android ad selection objects: a report-impression request from a
 * selection id and config, and a fresh config builder. warmUp does nothing.
 */
package com.valmenex;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionFactory {
    public static void warmUp() {
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
