// Stand-in for Firebase Installations (Google's service, not used here): called members only; does nothing.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

public class FirebaseInstallations {
    public static void b(FirebaseInstallations installations, boolean forceRefresh) {
    }

    public static void c(FirebaseInstallations installations, boolean forceRefresh) {
    }

    public static Object e(FirebaseApp app) {
        return null;
    }
}
