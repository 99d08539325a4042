/*
 * Maps a DynamicScheme to a colour-related value chosen by kind, using the MaterialDynamicColors
 * instance given at construction. Some kinds return one colour from that instance. Others call two
 * colour getters and return a new ToneDeltaPair. Kinds 7 and 15 feed a colour's own tone function
 * into DynamicColor.a. Every value not listed falls to the default, which does the same as kind
 * 17.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;
    /**
     * Every branch except kinds 2 and 13 reads from this instance.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        kind = i;
        colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        MaterialDynamicColors materialDynamicColors;
        // The cast comes before the switch, so a non-scheme argument fails with ClassCastException
        // for every kind.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (kind) {
            case 0:
                materialDynamicColors = colors;
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 1:
                materialDynamicColors = colors;
                materialDynamicColors.k();
                materialDynamicColors.j();
                return new ToneDeltaPair();
            case 2:
                throw null;
            case 3:
                materialDynamicColors = colors;
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 4:
                materialDynamicColors = colors;
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 5:
                // Kinds 5, 6, 8, 10, 12, 14, 16 and 18 each return a single colour from the
                // instance rather than a pair.
                return colors.f();
            case 6:
                return colors.a();
            case 7:
                materialDynamicColors = colors;
                // Only schemes for which MaterialDynamicColors.d returns true reach the tone
                // computation below.
                if (!MaterialDynamicColors.d(dynamicScheme)) {
                    MaterialDynamicColors.e(dynamicScheme);
                    throw null;
                }
                // Applies colour g's tone function, its field a, to the scheme, unboxes the result
                // as a Double and passes it with 4.5 to DynamicColor.a.
                return DynamicColor.a((Double) materialDynamicColors.g().a.apply(dynamicScheme), 4.5d);
            case 8:
                return colors.g();
            case 9:
                materialDynamicColors = colors;
                materialDynamicColors.k();
                materialDynamicColors.j();
                return new ToneDeltaPair();
            case 10:
                return colors.h();
            case 11:
                materialDynamicColors = colors;
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 12:
                return colors.j();
            case 13:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 14:
                return colors.k();
            case 15:
                materialDynamicColors = colors;
                // Same gate as kind 7: only schemes accepted by MaterialDynamicColors.d go on to
                // the tone computation.
                if (!MaterialDynamicColors.d(dynamicScheme)) {
                    throw null;
                }
                // Mirrors kind 7 but reads the tone of colour i instead of g.
                return DynamicColor.a((Double) materialDynamicColors.i().a.apply(dynamicScheme), 4.5d);
            case 16:
                return colors.i();
            case 17:
                materialDynamicColors = colors;
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            case 18:
                return colors.b();
            // Catches kind 19 and every other unlisted value, including negatives.
            default:
                materialDynamicColors = colors;
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
        }
    }
}
