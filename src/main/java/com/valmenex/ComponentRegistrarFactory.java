/*
 * Firebase component factory that defers creation to one of three registrars: the type code picks
 * the registrar class, and when create runs the stored registrar is cast to that class and given
 * the container to resolve dependencies.
 */
package com.valmenex;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int type;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarFactory(ComponentRegistrar registrar, int type) {
        this.type = type;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The cast is checked only here, so a registrar whose class doesn't match its type code
        // fails with ClassCastException at creation rather than in the constructor; type 2 or any
        // value other than 0 and 1 takes the in-app messaging path.
        switch (this.type) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
        }
    }
}
