/*
 * Lifecycle observer with an untyped target that, for each state change, forwards the owner and
 * event. Kind 0 casts the target to MutableStateFlow and calls Lifecycle.a; any other kind casts
 * it to SavedStateRegistry and calls SavedStateRegistry.a.
 */
package com.valmenex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleObserverDispatcher implements LifecycleEventObserver {
    public final int kind;
    /**
     * The field is typed Object so it can serve both kinds; a target that does not match its kind
     * fails with ClassCastException at the first event, not at construction.
     */
    public final Object target;

    public LifecycleObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) this.target, lifecycleOwner, event);
                return;
        }
    }
}
