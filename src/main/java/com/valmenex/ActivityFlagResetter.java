package com.valmenex;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Every branch sets loaded to false, so running this always clears the flag whatever type was
 * passed.
 */
public final class ActivityFlagResetter implements Runnable {

    public final int type;

    public final melraFenMainActivity activity;

    public ActivityFlagResetter(melraFenMainActivity adjumpmainactivity, int i) {
        this.type = i;
        this.activity = adjumpmainactivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        melraFenMainActivity adjumpmainactivity = this.activity;
        switch (i) {
            case 0:
                adjumpmainactivity.loaded = false;
                break;
            case 1:
                adjumpmainactivity.loaded = false;
                break;
            default:
                adjumpmainactivity.loaded = false;
                break;
        }
    }
}
