/*
 * Predicate that compares a stored string with the tested value using the check chosen by
 * matchType. Type 1 uses exact string equality; the other types use IntentSanitizer.Builder
 * helpers that take a Uri or a ComponentName.
 */
package com.valmenex;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int matchType;
    public final String matchValue;

    public IntentSanitizerPredicate(String str, int i) {
        this.matchType = i;
        this.matchValue = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object uri) {
        // Type 2 casts the argument to ComponentName and type 1 to String; every other value,
        // including unlisted ones such as 7, treats it as a Uri. Type 1 calls equals on the stored
        // value, so that value must be non-null, and a null argument gives false.
        switch (this.matchType) {
            case 0:
                return IntentSanitizer.Builder.g(this.matchValue, (Uri) uri);
            case 1:
                return this.matchValue.equals((String) uri);
            case 2:
                return IntentSanitizer.Builder.c(this.matchValue, (ComponentName) uri);
            case 3:
                return IntentSanitizer.Builder.n(this.matchValue, (Uri) uri);
            case 4:
                return IntentSanitizer.Builder.d(this.matchValue, (Uri) uri);
            default:
                return IntentSanitizer.Builder.h(this.matchValue, (Uri) uri);
        }
    }
}
