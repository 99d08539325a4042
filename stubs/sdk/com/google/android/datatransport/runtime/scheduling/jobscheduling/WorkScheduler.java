// Stand-in for Google's datatransport runtime (part of Firebase, not used here): called members only; sends nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attemptNumber);
}
