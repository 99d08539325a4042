// Stand-in for Firebase common (Google's service, not used here): called members only; init does nothing.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class DefaultHeartBeatController {
    public static Object a(DefaultHeartBeatController controller) {
        return null;
    }

    public static Object c(Qualified qualified, ComponentContainer container) {
        return null;
    }

    public static Object d(DefaultHeartBeatController controller) {
        return null;
    }
}
