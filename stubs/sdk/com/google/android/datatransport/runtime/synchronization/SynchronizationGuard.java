// Stand-in for Google's datatransport runtime (part of Firebase, not used here): called members only; sends nothing.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
