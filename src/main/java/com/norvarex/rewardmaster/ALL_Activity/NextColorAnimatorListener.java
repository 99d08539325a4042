package com.norvarex.rewardmaster.ALL_Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;

/** Once the ball has been thrown back up after a hit, the next colour comes. */
class NextColorAnimatorListener extends AnimatorListenerAdapter {

    public final MatchColor_Activity activity;
    public final ColorResponse_Model response;

    public NextColorAnimatorListener(MatchColor_Activity activity, ColorResponse_Model response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.isClicked = false;
        activity.endRound(true);
    }
}
