// Stand-in for Firebase Cloud Messaging (Google's push service, not used here): called members only; topics and tokens complete.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {
    public static Object a(Qualified qualified, ComponentContainer container) {
        return null;
    }
}
