/*
 * androidx Predicate whose test dispatches to one of eleven static checks on
 * IntentSanitizer.Builder, or to Predicate.e, based on the integer given at construction. Before
 * each call it casts the argument to the type that check expects: ComponentName, String, Uri,
 * ClipData or Object.
 */
package com.valmenex;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {
    public final int type;

    public IntentSanitizerFilter(int i) {
        this.type = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object componentName) {
        // Casts happen before each call, so an argument of the wrong class for the chosen type
        // throws ClassCastException, while null passes every cast. Every value outside 0 to 10,
        // such as 11 or -1, reaches Predicate.e.
        switch (this.type) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) componentName);
            case 1:
                return IntentSanitizer.Builder.i(componentName);
            case 2:
                return IntentSanitizer.Builder.p((String) componentName);
            case 3:
                return IntentSanitizer.Builder.l((Uri) componentName);
            case 4:
                return IntentSanitizer.Builder.b((String) componentName);
            case 5:
                return IntentSanitizer.Builder.k((String) componentName);
            case 6:
                return IntentSanitizer.Builder.f((String) componentName);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) componentName);
            case 8:
                return IntentSanitizer.Builder.m((Uri) componentName);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) componentName);
            case 10:
                return IntentSanitizer.Builder.o(componentName);
            default:
                return Predicate.e(componentName);
        }
    }
}
