/*
 * Wraps the SDK's private preferences so that callers, such as the one resetting the ongoing offer
 * count, set single values without handling editors.
 */
package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

/** Writes the wall's flags into its preferences (ValmeNex.getPName()). */
public final class ConsentStore {
    private final SharedPreferences prefs;

    public ConsentStore(Context context) {
        prefs = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns before the disk write, but reads in this process see the new value at
        // once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
