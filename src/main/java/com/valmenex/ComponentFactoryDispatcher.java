/*
 * Firebase ComponentFactory that keeps a Qualified key and, in create, passes it together with the
 * ComponentContainer to one of four static factory methods chosen by kind. Whatever that method
 * builds is returned as the component.
 */
package com.valmenex;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int kind;
    public final Qualified qualified;

    public ComponentFactoryDispatcher(Qualified qualified, int i) {
        this.kind = i;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // 0 goes to the heartbeat controller, 1 to messaging, 2 to performance, and every other
        // kind to remote config.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
        }
    }
}
