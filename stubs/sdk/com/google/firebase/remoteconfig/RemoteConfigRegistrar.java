// Stand-in for Firebase Remote Config (not served here): called members only; fetches nothing.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static Object a(Qualified qualified, ComponentContainer container) {
        return null;
    }
}
