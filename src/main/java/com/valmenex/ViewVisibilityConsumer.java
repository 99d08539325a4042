package com.valmenex;

import android.view.View;

import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;

import java.util.function.Consumer;

/**
 * Shows every View it is given. A non-View argument throws ClassCastException.
 */
public final class ViewVisibilityConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = MatchColor_Activity.STATE;
        ((View) obj).setVisibility(View.VISIBLE);
    }
}
