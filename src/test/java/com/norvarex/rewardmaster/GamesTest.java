/*
 * Plays the colour-match and letter-tap games through their views and checks the day's play count,
 * the awarded points and the link from the games list. Before each test the Choreographer is
 * paused, so animations move only as looper time is settled. openFromHome signs in, closes the
 * welcome popup and opens grid tile 2 (colour match), 3 (letter tap) or 7 (games list). The colour
 * test reads the ball's tint and clicks every button with the same tint. The letter test finds
 * each letter's position in the adapter before tapping it.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.norvarex.rewardmaster.ALL_Activity.Games_Activity;
import com.norvarex.rewardmaster.ALL_Activity.LetterTap_Activity;
import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Webpage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/** Colour match, letter tap and the games list, opened from home's grid. */
public class GamesTest extends AppTestBase {

    @Before
    public void animationsInLooperTime() {
        // Else an animation runs to its end at once, and the ball is down before a tap.
        ShadowChoreographer.setPaused(true);
    }

    void openFromHome(int gridItem) throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        device.step("item", "rv_grid", String.valueOf(gridItem));
        device.settle(2000);
    }

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aWonColourGameAddsItsPoints() throws Exception {
        openFromHome(2);
        MatchColor_Activity game = (MatchColor_Activity) device.top();
        assertEquals("Games left today: 3/3", text("remainText"));
        device.step("tap", "startButton");
        // Ten rounds: wait 100 ms for the ball's colour, click each button whose tint matches it,
        // then wait 900 ms before the next ball.
        for (int hit = 0; hit < 10; hit++) {
            device.settle(100);
            int ball = game.colorView.getBackgroundTintList().getDefaultColor();
            for (View b : game.colorButtons)
                if (b.getBackgroundTintList().getDefaultColor() == ball) b.performClick();
            device.settle(900);
        }
        // Ten hits earn 20 points, 500 + 20 = 520, and use one of the three games allowed per day.
        device.settle(2000);
        assertEquals("You won 20 points", message());
        assertEquals("520", prefs().getEarnedPoints());
        device.dialog().dismiss();
        device.settle(100);
        assertEquals("Games left today: 2/3", text("remainText"));
    }

    @Test
    public void missedBallsScoreNothingAndTheDaysGamesRunOut() throws Exception {
        openFromHome(2);
        for (int round = 0; round < 3; round++) {
            // Starting a round and tapping nothing for 7 s lets every ball pass, so the target is
            // missed.
            device.step("tap", "startButton");
            device.settle(7000);
            assertEquals("Target not reached, try again", message());
            device.dialog().dismiss();
            device.settle(100);
        }
        // After three missed rounds the balance is still 500, the count is 0/3 and the start
        // button is GONE.
        assertEquals("500", prefs().getEarnedPoints());
        assertEquals("Games left today: 0/3", text("remainText"));
        assertEquals(View.GONE, device.view("startButton").getVisibility());
    }

    void tap(LetterTap_Activity game, char letter) throws Exception {
        // Taps the letter at its position in the adapter's letters list, so the test works
        // whatever order the list shows.
        device.step("item", "lettersRecycler", String.valueOf(game.lettersAdapter.letters.indexOf(letter)));
    }

    @Test
    public void aFinishedLetterRoundAddsItsPoints() throws Exception {
        openFromHome(3);
        LetterTap_Activity game = (LetterTap_Activity) device.top();
        // A round starts with 26 letters, 3 attempts and a 60-second timer.
        assertEquals(26, game.lettersAdapter.getItemCount());
        assertEquals("3", text("attemptsText"));
        assertEquals("60", text("timerText"));
        // Tapping A to Z in order finishes the round.
        for (char letter = 'A'; letter <= 'Z'; letter++) tap(game, letter);
        device.settle(2000);
        assertEquals("You won 15 points", message());
        // android:button1 is the alert's positive button.
        device.step("tap", "android:button1");
        device.settle(100);
        assertEquals("2/3", text("remainText"));
        // After one finished round, 2 of 3 plays are left and the timer shows 45 instead of 60.
        assertEquals("45", text("timerText"));
    }

    @Test
    public void wrongLettersUseUpTheAttempts() throws Exception {
        openFromHome(3);
        LetterTap_Activity game = (LetterTap_Activity) device.top();
        tap(game, 'A');
        // A is right. Z three times then uses up all three attempts, so letterIndex stays at 1,
        // counting only A.
        for (int i = 0; i < 3; i++) tap(game, 'Z');
        device.settle(2000);
        assertEquals(1, game.letterIndex);
        assertEquals("Round over, try again", message());
    }

    @Test
    public void theGamesListOpensAGame() throws Exception {
        openFromHome(7);
        assertTrue(device.top() instanceof Games_Activity);
        assertEquals("Games", text("headertext"));
        // Item 1 of the games list opens Webpage with the bubble-pop page on the test backend's
        // port.
        device.step("item", "gamesRecycler", "1");
        device.settle(500);
        assertTrue(device.top() instanceof Webpage);
        assertEquals("http://127.0.0.1:" + server.port() + "/page/bubble-pop", device.top().getIntent().getStringExtra("URL"));
    }
}
