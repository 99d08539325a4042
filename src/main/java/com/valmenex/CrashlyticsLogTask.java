/*
 * Defers one key/value call on a CrashlyticsCore. Kind 0 calls CrashlyticsCore.g and any other
 * kind calls CrashlyticsCore.k, each with the core, key and value captured at construction.
 */
package com.valmenex;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsLogTask implements Runnable
{
    public final CrashlyticsCore core;
    public final String key;
    public final String value;
    /**
     * Only zero is tested, so every non-zero value, negative included, takes the default branch
     * and calls k.
     */
    public final int kind;
    
    public CrashlyticsLogTask(final CrashlyticsCore core, final String key, final String value, final int kind) {
        this.kind = kind;
        this.core = core;
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final CrashlyticsCore core = this.core;
                final String key = this.key;
                final String value = this.value;
                CrashlyticsCore.k(core, key, value);
                break;
            }
            case 0: {
                final CrashlyticsCore core = this.core;
                final String key = this.key;
                final String value = this.value;
                CrashlyticsCore.g(core, key, value);
                break;
            }
        }
    }
}
