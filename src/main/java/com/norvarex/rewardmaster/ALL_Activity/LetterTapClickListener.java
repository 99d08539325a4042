/*
 * Handles each tap on a letter tile in the letter-tapping game. The first tap starts the game
 * timer, and every tap animates the tile and vibrates. A tap that matches the next expected letter
 * clears that tile. The game ends in one of three ways: all 26 letters are tapped, the attempts
 * run out, or isTimeUp is already set when a tap arrives. Each ending stops the game, cancels the
 * shared timer and sets it to null, and starts a SaveTapLettersAsync with its own arguments.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Adapter.TapLetters_Adapter;
import com.norvarex.rewardmaster.ALL_Async.SaveTapLettersAsync;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.NotificationHelper;

import java.util.ArrayList;

public final class LetterTapClickListener
        implements TapLetters_Adapter.OnLetterClickListener {
    public final LetterTap_Activity activity;

    public LetterTapClickListener(LetterTap_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterClick(View view, char letter) {
        try {
            // The game timer starts with the first tap.
            if (activity.countDownTimer == null) {
                activity.isTimeUp = false;
                // gameTime is in seconds, so 30 gives a 30000 ms countdown. The timer is kept on
                // the activity so that every end path below can cancel it.
                activity.countDownTimer = new LetterTapGameTimer(activity, activity.gameTime * 1000).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.letter_tap));
            // "vibrator" is the system vibrator service name; if the service is null, the tap
            // simply does not vibrate.
            Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
            if (vibrator != null) {
                // API 26 and later take a VibrationEffect from NotificationHelper; older versions
                // use the plain 200 ms vibrate call.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(NotificationHelper.newVibrationEffect());
                } else {
                    vibrator.vibrate(200L);
                }
            }
            // A tap only counts while the daily limit is positive. Otherwise the limit dialog is
            // shown, but the time-up check below still runs.
            if (activity.remainingLimit > 0) {
                // Reverse order applies only when the flag is exactly "1"; null or any other value
                // means A to Z.
                boolean isReverse = activity.tapLettersData.getIsreverse() != null
                        && activity.tapLettersData.getIsreverse().equals("1");
                // Letters are expected from A to Z, or from Z to A when reversed.
                char expected = (char) (isReverse ? 90 - activity.letterIndex : activity.letterIndex + 65);
                // letterIndex counts the correct taps so far. At 3, the expected letter is 'D'
                // (65+3) going forward or 'W' (90-3) in reverse.
                if (letter == expected) {
                    TapLetters_Adapter adapter = activity.lettersAdapter;
                    Character character = letter;
                    ArrayList letters = adapter.letters;
                    // The tile is found by value and set to null rather than removed, so other
                    // positions stay fixed and only that cell is rebound.
                    int index = letters.indexOf(character);
                    if (index != -1) {
                        letters.set(index, null);
                        adapter.notifyItemChanged(index);
                    }
                    // The pre-increment counts this tap. Reaching 26 means the whole alphabet is
                    // done, and the win is saved with the data's points and the codes "3" and "1".
                    if (++activity.letterIndex >= 26) {
                        activity.stopGame();
                        CountDownTimer timer = activity.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                            activity.countDownTimer = null;
                        }
                        new SaveTapLettersAsync(activity, activity.tapLettersData.getData().getPoints(),
                                activity.tapLettersData.getData().getId(), "3", "1");
                        // Returning here skips the time-up check, so a finished game is saved only
                        // once.
                        return;
                    }
                } else {
                    int attempts = activity.remainingAttempts;
                    // Attempts never drop below zero; the toast and the counter view both show the
                    // new value.
                    if (attempts > 0) {
                        activity.remainingAttempts = attempts - 1;
                        Toast.makeText(activity, "Remaining attempts " + activity.remainingAttempts, Toast.LENGTH_SHORT).show();
                        activity.attemptsView.setText(String.valueOf(activity.remainingAttempts));
                    }
                    if (activity.remainingAttempts <= 0) {
                        activity.stopGame();
                        CountDownTimer timer = activity.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                            activity.countDownTimer = null;
                        }
                        // A loss by running out of attempts saves "0" points with the codes "2"
                        // and "0".
                        new SaveTapLettersAsync(activity, "0", activity.tapLettersData.getData().getId(), "2", "0");
                        return;
                    }
                }
            } else {
                General_Class.showAlertDialog(activity, "Game Limit Over",
                        "You have exhausted your daily limit, please try again tomorrow.");
            }
            // Time running out is only detected here, on the next tap; it saves "0" points with
            // the codes "1" and "0".
            if (activity.isTimeUp) {
                activity.stopGame();
                CountDownTimer timer = activity.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.countDownTimer = null;
                }
                new SaveTapLettersAsync(activity, "0", activity.tapLettersData.getData().getId(), "1", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
