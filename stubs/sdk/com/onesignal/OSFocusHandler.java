// Stand-in for the OneSignal push SDK (not served here): called members only; does nothing.
package com.onesignal;

public class OSFocusHandler {
    public static void a() {}
}
