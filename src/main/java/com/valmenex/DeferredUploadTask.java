/*
 * Carries a target, a payload and a long so that work can run later in one of two ways. It can run
 * as a SynchronizationGuard critical section for the data transport Uploader, or as a Task
 * Continuation for remote config. Each constructor fills the fields for one of these uses, and the
 * matching callback casts them back.
 */
package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class DeferredUploadTask implements Continuation, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object payload;
    public final long delayMillis;

    public DeferredUploadTask(Uploader uploader, TransportContext transportContext, long delay) {
        target = uploader;
        payload = transportContext;
        delayMillis = delay;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader results = (Uploader) target;
        // Computes an absolute time as the uploader's clock reading plus delayMillis, for example
        // 1000 + 500 = 1500, and passes it with the transport context.
        results.c.A(results.g.getTime() + delayMillis, (TransportContext) payload);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) target, delayMillis, (HashMap) payload, task);
    }

    public DeferredUploadTask(ConfigFetchHandler configFetchHandler, long delay, HashMap hashMap) {
        target = configFetchHandler;
        delayMillis = delay;
        payload = hashMap;
    }
}
