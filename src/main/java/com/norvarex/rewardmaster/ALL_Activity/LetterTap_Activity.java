/*
 * Each round flows from TapLetters_Async into setTapLettersData, which resets the round's state
 * and deals the letters. Taps go to a LetterTapClickListener built for that round, and the saved
 * outcome returns through onTapLettersSaved. The fields are public so the listener and
 * LetterTapGameTimer can read and write them; the timer, for example, sets isTimeUp and updates
 * timerView. Dismissing the result dialog feeds that reply back into setTapLettersData, which
 * starts the next round.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.TapLetters_Adapter;
import com.norvarex.rewardmaster.ALL_Async.TapLetters_Async;
import com.norvarex.rewardmaster.ALL_Models.TapLetters_Model;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Letter tap: the game's letters, shuffled; they are tapped in order (A to Z, or Z to A when
 * reversed) within the game's time and attempts. LetterTapClickListener plays the taps.
 */
public class LetterTap_Activity extends AppCompatActivity {
    public CountDownTimer countDownTimer;
    public boolean isTimeUp;
    public int gameTime, remainingLimit, letterIndex, remainingAttempts;
    public TapLetters_Model tapLettersData;
    public TapLetters_Adapter lettersAdapter;
    public TextView attemptsView, timerView;
    public RecyclerView lettersRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_letter_tap);
        attemptsView = findViewById(R.id.attemptsText);
        timerView = findViewById(R.id.timerText);
        lettersRecycler = findViewById(R.id.lettersRecycler);
        lettersRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        new TapLetters_Async(this);
    }

    /** A new game; with no games left today (remainCount "0") a tap only says so. */
    public void setTapLettersData(TapLetters_Model model) {
        tapLettersData = model;
        // A timer left from the previous round is cancelled, or its onFinish could still set
        // isTimeUp during the new round; null then marks that no clock runs yet for this round.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        isTimeUp = false;
        letterIndex = 0;
        // The counts arrive as strings, and a non-numeric one makes parseInt throw
        // NumberFormatException before the board is shown.
        remainingLimit = Integer.parseInt(model.getRemainCount());
        remainingAttempts = Integer.parseInt(model.getLifeline());
        gameTime = Integer.parseInt(model.getData().getTimer());
        attemptsView.setText(model.getLifeline());
        timerView.setText(model.getData().getTimer());
        ((TextView) findViewById(R.id.remainText)).setText(model.getRemainCount() + "/" + model.getTotalCount());
        ((TextView) findViewById(R.id.noteText)).setText(model.getMessage());
        ArrayList<Character> letters = new ArrayList<>();
        for (char letter : model.getData().getText().toCharArray()) letters.add(letter);
        // Shuffling changes only the grid order; every letter of the text stays, duplicates
        // included.
        Collections.shuffle(letters);
        lettersAdapter = new TapLetters_Adapter();
        lettersAdapter.letters = letters;
        lettersAdapter.listener = new LetterTapClickListener(this);
        lettersRecycler.setAdapter(lettersAdapter);
        lettersRecycler.setVisibility(View.VISIBLE);
    }

    public void stopGame() {
        lettersRecycler.setVisibility(View.INVISIBLE);
    }

    /**
     * The saved result: reason "3" all letters tapped, "2" no attempts left, "1" time up; won "1"
     * or "0". Closing the dialog starts the next game the reply holds.
     */
    public void onTapLettersSaved(TapLetters_Model model, String reason, String won) {
        String title = reason.equals("3") ? "Well done!" : reason.equals("2") ? "No attempts left" : "Time up";
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(model.getMessage())
                .setPositiveButton(android.R.string.ok, null).setCancelable(false).create();
        // Set before show, so any dismissal, whether from the OK listener's dismiss or from
        // elsewhere, loads the reply as the next round.
        dialog.setOnDismissListener(d -> setTapLettersData(model));
        dialog.show();
        // Fetched after show, since AlertDialog creates its buttons only then; replacing the
        // listener stops OK from closing the dialog on its own and leaves that to
        // LetterTapAnswerClickListener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new LetterTapAnswerClickListener(this, won, dialog));
    }
}
