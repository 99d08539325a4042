/*
 * Maps a DynamicScheme to a value chosen by an integer kind, for use as a
 * java.util.function.Function inside Material dynamic colour definitions. Kind 28 returns a new
 * DynamicColor named background. Its two function arguments are themselves instances of this
 * class, with kinds 21 and 22, so one instance produces others. Kinds outside 0 to 28 return null.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Fixed at construction. apply switches on it on every call, so one instance always takes the
     * same branch.
     */
    public final int kind;

    public ColorSchemeFunction(int i) {
        kind = i;
    }

    // Each kind stands for one dynamic colour lambda; kind 28 builds the background colour
    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a non-scheme argument fails with ClassCastException
        // even for kinds that never use it.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 3:
                return null;
            case 4:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 5:
                return null;
            case 6:
                throw null;
            case 7:
                return null;
            case 8:
                throw null;
            case 9:
                return null;
            case 10:
                throw null;
            case 11:
                return null;
            case 12:
                throw null;
            case 13:
                return null;
            case 14:
                throw null;
            case 15:
                throw null;
            case 16:
                return null;
            case 17:
                throw null;
            case 18:
                throw null;
            case 19:
                return null;
            case 20:
                if (MaterialDynamicColors.d(scheme)) {
                    throw null;
                }
                MaterialDynamicColors.e(scheme);
                throw null;
            case 21:
                return null;
            case 22:
                throw null;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                throw null;
            case 26:
                return null;
            case 27:
                throw null;
            case 28:
                // The true flag and the three trailing nulls go straight to the DynamicColor
                // constructor. The colour's values come from the kind 21 and kind 22 functions.
                return new DynamicColor("background", new ColorSchemeFunction(21), new ColorSchemeFunction(22), true, null, null, null);
            default:
                return null;
        }
    }

    /**
     * Sets kind 28 without storing or reading the MaterialDynamicColors argument.
     */
    public ColorSchemeFunction(MaterialDynamicColors colors) {
        kind = 28;
    }
}
