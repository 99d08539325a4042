/*
 * Critical section for the datatransport SynchronizationGuard. When executed, it calls a on the
 * uploader's field d with the stored transport context and the attempt count plus one. It returns
 * null because the call produces no result.
 */
package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptCount;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptCount = i;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // The increment is done here, so the value stored at construction is the count before this
        // attempt; for example, 2 is passed on as 3.
        this.uploader.d.a(this.transportContext, this.attemptCount + 1);
        return null;
    }
}
