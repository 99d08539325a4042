/*
 * Holds four captured values for one of two unrelated callbacks, and which callback is usable
 * depends on the constructor used. The Uploader constructor prepares execute, which runs as a
 * synchronization guard's critical section; the String constructor prepares handle, which receives
 * a provider for a deferred Crashlytics native component. The untyped fields are cast back inside
 * each callback, so calling the one that doesn't match the constructor throws ClassCastException.
 */
package com.valmenex;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // The two strings, timestamp and session data from the second constructor are passed along
        // with the provider handed in here.
        CrashlyticsNativeComponentDeferredProxy.a((String) this.target, (String) this.events, this.timestamp, (StaticSessionData) this.context, provider);
    }

    public final Object target;
    public final Object events;
    public final Object context;

    public final long timestamp;

    public DeferredSessionTask(Uploader target, Iterable events, TransportContext context, long timestamp) {
        this.target = target;
        this.events = events;
        this.context = context;
        this.timestamp = timestamp;
    }

    public DeferredSessionTask(String target, String events, long timestamp, StaticSessionData context) {
        this.target = target;
        this.events = events;
        this.timestamp = timestamp;
        this.context = context;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        final EventStore eventStore = uploader.c;
        // Events go to the store first; then A receives the uploader clock's current time plus the
        // stored value together with the transport context, so a clock reading 1000 and a value of
        // 500 give 1500.
        eventStore.y((Iterable) this.events);
        eventStore.A(uploader.g.getTime() + this.timestamp, (TransportContext) this.context);
        return null;
    }
}
