/*
 * Drives the bonus screens on the home grid through their views and checks the earned points kept
 * in preferences after each claim. openFromHome signs a new account in, closes the welcome popup
 * and taps a grid tile by position. tap clears the recorded dialogs, taps a view, waits the given
 * device time and returns the alert's message. Every test starts from 500 points, so each expected
 * balance is 500 plus what that screen awarded.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.DailyRewards_Activity;
import com.norvarex.rewardmaster.ALL_Activity.GiveAway_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Spinner_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily reward, spin wheel and giveaway code, opened from the home grid. */
public class BonusTest extends AppTestBase {

    /** Signs in, closes the welcome popup and opens the home grid's tile at position. */
    void openFromHome(int position) throws Exception {
        signInToHome(null, null);
        // Closes the welcome popup that home shows right after sign-in, before the grid is tapped.
        device.step("tap", "btn_claim");
        // Grid positions used here are 0 for the daily reward, 1 for the spinner and 4 for the
        // giveaway.
        device.step("item", "rv_grid", String.valueOf(position));
        device.settle(1000);
    }

    /** Taps the view, lets the reply arrive and returns the dialog's message (closing it), or null. */
    String tap(String id, long ms) throws Exception {
        // Clears the recorded dialogs first, so the latest alert read below can only be one opened
        // by this tap.
        ShadowAlertDialog.reset();
        device.step("tap", id);
        device.settle(ms);
        // A tap that opens no dialog returns null. The blank giveaway code is one such case: it
        // answers with a toast instead.
        if (device.dialog() == null) return null;
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The dialog is closed so that the next tap on the same screen reaches the view and not
        // this dialog.
        device.dialog().dismiss();
        return message;
    }

    @Test
    public void dailyRewardIsClaimedOnceADay() throws Exception {
        openFromHome(0);
        assertTrue(device.top() instanceof DailyRewards_Activity);
        // The daily list has seven day cells.
        assertEquals(7, ((RecyclerView) device.view("dailyRecyclerView")).getAdapter().getItemCount());
        // The first claim adds 10 points: 500 + 10 = 510, in preferences and in the header alike.
        assertEquals("You earned 10 points", tap("claimButton", 1000));
        assertEquals("510", prefs().getEarnedPoints());
        assertEquals("510", ((TextView) device.view("headertext")).getText().toString());

        // A second claim on the same day is refused, and the balance stays at 510.
        assertEquals("You have already claimed today's reward", tap("claimButton", 1000));
        assertEquals("510", prefs().getEarnedPoints());
    }

    @Test
    public void spinAddsItsBlocksPoints() throws Exception {
        openFromHome(1);
        assertTrue(device.top() instanceof Spinner_Activity);
        // A fresh account starts with all five of the day's spins.
        assertEquals("Spins left: 5 of 5", ((TextView) device.view("remainText")).getText().toString());
        String message = tap("spinButton", 6000);
        // From "You won N points", split(" ")[2] is N. Any other message counts as 0, so the
        // balance check also holds for a block that pays nothing.
        int won = message.startsWith("You won ") ? Integer.parseInt(message.split(" ")[2]) : 0;
        // For example, a win of 25 gives "525".
        assertEquals(String.valueOf(500 + won), prefs().getEarnedPoints());
        assertEquals("Spins left: 4 of 5", ((TextView) device.view("remainText")).getText().toString());
    }

    @Test
    public void spinsStopAtTheDailyLimit() throws Exception {
        openFromHome(1);
        // Spends all five spins. What each spin lands on does not matter for this test.
        for (int i = 0; i < 5; i++) tap("spinButton", 6000);
        String points = prefs().getEarnedPoints();
        // The sixth spin is refused with only 500 ms of waiting, and points do not move.
        assertEquals("No spins left today, come back tomorrow", tap("spinButton", 500));
        assertEquals(points, prefs().getEarnedPoints());

        // Leaving the screen and reopening the spinner tile shows the limit message at once, so
        // the count outlives the screen being recreated.
        device.step("back");
        device.settle(300);
        device.step("item", "rv_grid", "1");
        device.settle(1000);
        assertEquals("No spins left today, come back tomorrow",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void giveawayCodeIsCreditedOnce() throws Exception {
        openFromHome(4);
        assertTrue(device.top() instanceof GiveAway_Activity);
        // Surrounding spaces and lower case are accepted. The coupon view then shows the trimmed,
        // upper-cased WELCOME50.
        device.step("type", "codeInput", " welcome50 ");
        assertEquals("You won 50 points", tap("submitButton", 1000));
        assertEquals("550", prefs().getEarnedPoints());
        assertEquals("WELCOME50", ((TextView) device.view("coupon")).getText().toString());
        // A credited code clears the input field.
        assertEquals("", ((TextView) device.view("codeInput")).getText().toString());

        // Entering the same code again is refused, and the balance stays at 550.
        device.step("type", "codeInput", "WELCOME50");
        assertEquals("Code already used", tap("submitButton", 1000));
        assertEquals("550", prefs().getEarnedPoints());
    }

    @Test
    public void unknownAndEmptyCodesAreRefused() throws Exception {
        openFromHome(4);
        // An unknown code gets a refusal dialog and no points.
        device.step("type", "codeInput", "NOSUCHCODE");
        assertEquals("Invalid code", tap("submitButton", 1000));
        // Input made only of spaces opens no dialog, so tap returns null and the refusal comes as
        // a toast.
        device.step("type", "codeInput", "  ");
        assertNull(tap("submitButton", 1000));
        assertEquals("Please enter giveaway code", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt changed the starting 500.
        assertEquals("500", prefs().getEarnedPoints());
    }
}
