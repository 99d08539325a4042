// Stand-in for Firebase components (part of Firebase, not used here): called members only; does nothing.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
