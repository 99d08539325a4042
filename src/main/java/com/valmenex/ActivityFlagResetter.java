/*
 * Runnable that clears the loaded flag on a melraFenMainActivity when it runs; the int given to
 * the constructor is stored as type but does not change the outcome.
 */
package com.valmenex;

import io.melrafen.offerwall.ui.melraFenMainActivity;

public final class ActivityFlagResetter implements Runnable {

    public final int type;

    public final melraFenMainActivity activity;

    public ActivityFlagResetter(melraFenMainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        // Every branch, including any type outside 0 and 1, ends with loaded set to false.
        switch (i) {
            case 0:
                activity.loaded = false;
                break;
            case 1:
                activity.loaded = false;
                break;
            default:
                activity.loaded = false;
                break;
        }
    }
}
