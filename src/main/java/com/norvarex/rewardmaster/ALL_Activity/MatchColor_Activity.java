package com.norvarex.rewardmaster.ALL_Activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvarex.rewardmaster.ALL_Async.ColorModule_Async;
import com.norvarex.rewardmaster.ALL_Async.SaveColorModule_Async;
import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.IntNotEqualsPredicate;
import com.valmenex.MatchColorDismissListener;
import com.valmenex.ViewVisibilityConsumer;

import java.util.Arrays;
import java.util.Random;
import java.util.stream.IntStream;

/**
 * Colour match: a ball falls while its colour changes every second; tapping the button of the
 * ball's colour scores and throws it back up. The game is won at the target score and lost when
 * the ball reaches the bottom (950 px); either way the score is sent to the server.
 */
public class MatchColor_Activity extends AppCompatActivity {
    /** Read by the R8 lambda classes of this screen; nothing sets them. */
    public static int STATE, initTrigger;
    static final int[] COLORS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835};
    /** Fall speed, ms per px. */
    static final int FALL_MS = 5;

    public boolean isGameOver = true, isClicked;
    public View colorView, dropView;
    public ValueAnimator dropAnimator;
    public CountDownTimer countDownTimer;
    public int score, scoreIncrement, targetScore, correctCount;
    public TextView scoreView;
    public ColorResponse_Model taskData;
    public View[] colorButtons;
    /** The ball's colour in COLORS; the layout starts it at 0. */
    int colorIndex;
    final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_match_color);
        colorView = dropView = findViewById(R.id.colorView);
        scoreView = findViewById(R.id.scoreText);
        colorButtons = new View[]{findViewById(R.id.color1), findViewById(R.id.color2), findViewById(R.id.color3), findViewById(R.id.color4)};
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        new ColorModule_Async(this);
    }

    /** The game's rules, guide and today's remaining games; with none left there is no start. */
    public void setColorData(ColorResponse_Model model) {
        taskData = model;
        targetScore = Integer.parseInt(model.getTargetScore());
        scoreIncrement = Integer.parseInt(model.getScoreincrese());
        ((TextView) findViewById(R.id.headertext)).setText(model.getTitle());
        ((TextView) findViewById(R.id.targetText)).setText("Target " + model.getTargetScore());
        if (model.getGuideInfoModel() != null) {
            ((TextView) findViewById(R.id.guideTitle)).setText(model.getGuideInfoModel().getGuidetitle());
            ((TextView) findViewById(R.id.guideDesc)).setText(model.getGuideInfoModel().getGuidedesc());
        }
        ((TextView) findViewById(R.id.remainText)).setText("Games left today: " + model.getRemainGameCount() + "/" + model.getTotalGameCount());
        ((TextView) findViewById(R.id.noteText)).setText(model.getMessage());
        View start = findViewById(R.id.startButton);
        start.setVisibility("0".equals(model.getRemainGameCount()) ? View.GONE : View.VISIBLE);
        start.setOnClickListener(new com.valmenex.MatchColorClickListener(this, model, 0));
        ((TextView) findViewById(R.id.taskNote)).setText(model.getTaskNote());
        TextView taskButton = findViewById(R.id.taskButton);
        taskButton.setVisibility(General_Class.isStringNullOrEmpty(model.getTaskButton()) ? View.GONE : View.VISIBLE);
        taskButton.setText(model.getTaskButton());
        taskButton.setOnClickListener(new com.valmenex.MatchColorClickListener(this, model, 2));
        for (int i = 0; i < colorButtons.length; i++) {
            colorButtons[i].setBackgroundTintList(ColorStateList.valueOf(COLORS[i]));
            colorButtons[i].setOnClickListener(new MatchColorClickListener(this, colorButtons[i], model));
        }
        findViewById(R.id.desc_layout).setVisibility(View.VISIBLE);
    }

    /** Starts a game. */
    public void handleColorPick(ColorResponse_Model model) {
        score = 0;
        correctCount = 0;
        isGameOver = false;
        isClicked = false;
        scoreView.setText("0");
        dropView.setTranslationY(0f);
        Arrays.asList(colorButtons).forEach(new ViewVisibilityConsumer());
        nextRound();
    }

    /** A new colour, and the ball falls on from where it is. */
    void nextRound() {
        long fall = (long) (1000f - dropView.getTranslationY()) * FALL_MS;
        countDownTimer = new CountDownTimer(fall, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int[] others = IntStream.range(0, COLORS.length).filter(new IntNotEqualsPredicate(colorIndex)).toArray();
                colorIndex = others[random.nextInt(others.length)];
                colorView.setBackgroundTintList(ColorStateList.valueOf(COLORS[colorIndex]));
            }

            @Override
            public void onFinish() {
            }
        }.start();
        if (dropAnimator != null) dropAnimator.cancel();
        dropAnimator = ObjectAnimator.ofFloat(dropView, "translationY", 1000f).setDuration(fall);
        dropAnimator.setInterpolator(new LinearInterpolator());
        dropAnimator.addUpdateListener(animation -> {
            if (dropView.getTranslationY() >= 950f) {
                dropAnimator.cancel();
                endRound(false);
            }
        });
        dropAnimator.start();
    }

    /** A hit goes on to the next colour; a miss ends the game, but not while the ball is thrown up. */
    public void endRound(boolean hit) {
        if (isGameOver || isClicked) return;
        if (hit) nextRound();
        else endGame(false);
    }

    public void endGame(boolean won) {
        isGameOver = true;
        countDownTimer.cancel();
        dropAnimator.cancel();
        new SaveColorModule_Async(this, String.valueOf(score));
    }

    /** The server's verdict on the game; closing it shows the start again with the new counts. */
    public void setColorResponse(ColorResponse_Model model) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(model.getTitle()).setMessage(model.getMessage())
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(new MatchColorDismissListener(this, model));
        dialog.show();
    }
}
