/*
 * Adapts several kinds of objects to the androidx.core Predicate interface, with mode choosing how
 * test combines the stored target and the tested object.
 */
package com.valmenex;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {
    public final int mode;

    public final Object target;

    public MatcherPredicate(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Mode 0 delegates to a java.util.function.Predicate over ClipData.Item, and mode 1 tests
        // equality with a stored ComponentName. Modes 2 and 3 go to static Predicate helpers, and
        // any other mode matches a Uri against a UriMatcher.
        switch (this.mode) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            case 1:
                // A null target throws NullPointerException here, whatever obj is.
                return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2:
                return Predicate.c(this.target, obj);
            case 3:
                return Predicate.a((Predicate) this.target, obj);
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
}
