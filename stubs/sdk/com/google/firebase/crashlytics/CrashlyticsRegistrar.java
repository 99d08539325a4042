// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
