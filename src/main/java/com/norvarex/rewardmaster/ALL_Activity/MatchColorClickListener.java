/*
 * Handles a tap on one colour option in the colour-matching game. When the option's tint equals
 * the tint of the moving colour view, it stops the round timer, adds to the score, and slides the
 * colour view up. NextColorAnimatorListener is attached to that animation.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.animation.ObjectAnimator;
import android.view.View;

import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;

public final class MatchColorClickListener implements View.OnClickListener {

    public final MatchColor_Activity activity;

    public final View view;
    public final ColorResponse_Model response;

    public MatchColorClickListener(MatchColor_Activity activity, View view, ColorResponse_Model response) {
        this.activity = activity;
        this.view = view;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // isClicked blocks a second scoring tap in the same round; taps on non-matching colours do
        // nothing here.
        if (!activity.isGameOver && !activity.isClicked &&
                activity.colorView.getBackgroundTintList().getDefaultColor()
                        == view.getBackgroundTintList().getDefaultColor()) {
            activity.isClicked = true;
            activity.countDownTimer.cancel();

            activity.score += activity.scoreIncrement;
            // For example, score 40 plus increment 10 against target 50 gives 50, so endGame(true)
            // runs, yet the animation below still starts.
            if (activity.score >= activity.targetScore) {
                activity.endGame(true);
            }
            activity.correctCount++;
            activity.scoreView.setText(String.valueOf(activity.score));

            float currentY = activity.colorView.getTranslationY();
            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.colorView, "translationY", currentY - 230f);
            // The duration is the response's anim time string, read as milliseconds; a non-numeric
            // value throws NumberFormatException.
            animator.setDuration(Integer.parseInt(response.getAnimTime()));
            animator.start();

            animator.addListener(new NextColorAnimatorListener(activity, response));
        }
    }
}
