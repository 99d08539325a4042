// Stand-in for Firebase common (Google's service, not used here): called members only; init does nothing.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public class LibraryVersionComponent {
    public static Object a(String name, VersionExtractor extractor, ComponentContainer container) {
        return null;
    }

    public interface VersionExtractor<T> {
    }
}
