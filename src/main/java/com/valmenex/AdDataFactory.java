/*
 * Creates AdData builders and narrows a JobScheduler to the namespace used by the androidx.work
 * system job scheduler.
 */
package com.valmenex;

import android.adservices.common.AdData;
import android.app.job.JobScheduler;

public abstract class AdDataFactory {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    /**
     * The namespace string is fixed here, so the returned scheduler sees only jobs in that
     * namespace.
     */
    public static JobScheduler forSystemJobNamespace(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

}
