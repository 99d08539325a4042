// Stand-in for Google's datatransport runtime (part of Firebase, not used here): called members only; sends nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public class Uploader {
    public EventStore c;
    public WorkScheduler d;
    public Clock g;
}
