// Stand-in for Firebase components (part of Firebase, not used here): called members only; does nothing.
package com.google.firebase.components;

public final class ComponentRuntime {
    public static Object c(ComponentRegistrar registrar) {
        return registrar;
    }

    public static final class Builder {
        public static Object a(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
