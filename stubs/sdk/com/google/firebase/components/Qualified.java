// Stand-in for Firebase components (part of Firebase, not used here): called members only; does nothing.
package com.google.firebase.components;

public final class Qualified<T> {
}
