// Stand-in for Firebase Crashlytics (not served here): called members only; records nothing.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class FileStore {
    public static boolean a(File directory, String prefix, String name) {
        return name.startsWith(prefix);
    }
}
