/*
 * Critical section for the datatransport SynchronizationGuard that returns the result of one of
 * two calls on the uploader's field c for the stored transport context. Type 0 calls x, and any
 * other value calls z.
 */
package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadTaskSection implements SynchronizationGuard.CriticalSection {
    public final int type;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadTaskSection(Uploader uploader, TransportContext transportContext, int i) {
        this.type = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.type) {
            case 0:
                return this.uploader.c.x(this.transportContext);
            default:
                return this.uploader.c.z(this.transportContext);
        }
    }
}
