// Stand-in for Firebase common (Google's service, not used here): called members only; init does nothing.
package com.google.firebase.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public class ComponentMonitor {
    public static Object a(String name, Component component, ComponentContainer container) {
        return null;
    }
}
