package com.norvarex.rewardmaster.ALL_Activity;

import android.os.CountDownTimer;

/** The game's clock, started by the first tap; once it runs out the next tap ends the game. */
class LetterTapGameTimer extends CountDownTimer {

    public final LetterTap_Activity activity;

    public LetterTapGameTimer(LetterTap_Activity activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.isTimeUp = true;
        activity.timerView.setText("0");
    }
}
