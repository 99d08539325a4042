/*
 * Wraps a LottieAnimationView in a Runnable whose run sets that view to GONE, so hiding it can be
 * handed to any code that takes a Runnable; the kind value given at construction does not change
 * the result.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class HideViewRunnable implements Runnable {
    // Selects the calling screen; every variant hides the animation view.
    public final int kind;
    public final LottieAnimationView view;

    public HideViewRunnable(LottieAnimationView lottieAnimationView, int i) {
        this.kind = i;
        this.view = lottieAnimationView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.setVisibility(View.GONE);
                return;
            default:
                this.view.setVisibility(View.GONE);
                return;
        }
    }
}
