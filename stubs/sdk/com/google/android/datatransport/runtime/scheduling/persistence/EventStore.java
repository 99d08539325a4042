// Stand-in for Google's datatransport runtime (part of Firebase, not used here): called members only; sends nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    void A(long timestampMs, TransportContext context);

    Object x(TransportContext context);

    void y(Iterable events);

    Object z(TransportContext context);
}
