// Stand-in for Firebase components (part of Firebase, not used here): called members only; does nothing.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
