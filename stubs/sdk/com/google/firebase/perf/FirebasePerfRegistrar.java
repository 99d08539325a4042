// Stand-in for Firebase Performance Monitoring (not served here): called members only; measures nothing.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebasePerfRegistrar {
    public static Object b(Qualified qualified, ComponentContainer container) {
        return null;
    }
}
