// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.firebase.inappmessaging.display;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;

public class FirebaseInAppMessagingDisplayRegistrar implements ComponentRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
