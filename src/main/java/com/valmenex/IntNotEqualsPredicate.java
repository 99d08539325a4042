/*
 * Int predicate that accepts every value except the one fixed at construction.
 */
package com.valmenex;

import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;

import java.util.function.IntPredicate;

public final class IntNotEqualsPredicate implements IntPredicate {

    public final int excluded;

    public IntNotEqualsPredicate(int i) {
        this.excluded = i;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        int i2 = MatchColor_Activity.STATE;
        // With excluded 3, test(3) is false while test(4) and test(-3) are true.
        return i != this.excluded;
    }
}
