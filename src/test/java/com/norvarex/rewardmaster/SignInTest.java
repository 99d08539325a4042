/*
 * Drives the Google sign-up screen end to end on a simulated device. Each test reaches the sign-up
 * screen through openSignUp, taps the sign-in button ("lGradient") and then checks both the next
 * activity and the values stored in prefs(). It covers a new account moving on to gender and
 * notifications, referral codes being checked before any login, a name with accents, and how the
 * language screen fits into routing at app start. Each device.step is followed by device.settle so
 * that delayed work finishes before the asserts run.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norvarex.rewardmaster.ALL_Activity.GenderSelection_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Language_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

/** Google sign-in with an optional referral code, gender, notifications, language. */
public class SignInTest extends AppTestBase {

    /**
     * Runs onboarding until sign-in, then launches the app and requires the sign-up activity to
     * end up on top; the other sign-up tests start from here.
     */
    void openSignUp() throws Exception {
        onboardedUpToSignIn();
        assertTrue(launch(20000) instanceof User_SignUp_Activity);
    }

    @Test
    public void newAccountSignsInThenChoosesGenderAndNotifications() throws Exception {
        openSignUp();
        // The first sign-in uses no referral code and needs a longer settle, because the account
        // is created and its values are saved before gender selection opens.
        device.step("tap", "lGradient");
        device.settle(4000);
        assertTrue(device.top() instanceof GenderSelection_Activity);
        assertTrue(prefs().getBoolean("isLogin"));
        // A stored token must be exactly 32 characters long, and a new account with no referral
        // starts at 500 points.
        assertEquals(32, prefs().getString("userToken").length());
        assertEquals("500", prefs().getEarnedPoints());
        assertTrue(prefs().getString("UserDetails").contains("test.user@example.com"));

        device.step("tap", "maleImage");
        device.step("tap", "continueText");
        device.settle(500);
        // Pressing continue after picking a gender sets isShowGender before notifications open, so
        // gender is not asked for again.
        assertTrue(prefs().getBoolean("isShowGender"));
        assertTrue(device.top() instanceof Notifications_Activity);

        device.step("tap", "laterButton");
        device.settle(3000);
        // Choosing "later" still stores isAllowNotifications as true, and the flow then moves on
        // to the main data screen.
        assertTrue(prefs().getBoolean("isAllowNotifications"));
        assertTrue(device.top() instanceof Primary_Data_Activity);
    }

    @Test
    public void referralCodeIsCheckedThenCredited() throws Exception {
        openSignUp();
        // A short code like "abc" is turned down with the same dialog that later turns down a
        // wrong-case code.
        device.step("type", "referralinput", "abc");
        device.step("tap", "lGradient");
        device.settle(500);
        assertEquals("Please enter valid referral code",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        device.dialog().dismiss();
        device.step("type", "referralinput", "asha2024");
        device.step("tap", "lGradient");
        device.settle(500);
        assertEquals("Please enter valid referral code",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(prefs().getBoolean("isLogin"));
        device.dialog().dismiss();

        device.step("type", "referralinput", "ASHA2024");
        device.step("tap", "lGradient");
        device.settle(4000);
        assertTrue(prefs().getBoolean("isLogin"));
        // A valid referral takes the starting balance from 500 to 600, which means the code adds
        // 100 points.
        assertEquals("600", prefs().getEarnedPoints());
    }

    @Test
    public void anAccentedNameSignsIn() throws Exception {
        // The accented name is passed through this property for the signed-in account. The finally
        // block clears it even when sign-in throws, so other tests see the default name.
        System.setProperty("rewardmaster.google.name", "José Núñez");
        try {
            openSignUp();
            device.step("tap", "lGradient");
            device.settle(4000);
        } finally {
            System.clearProperty("rewardmaster.google.name");
        }
        assertTrue(device.top() instanceof GenderSelection_Activity);
        assertTrue(prefs().getString("UserDetails").contains("José"));
    }

    @Test
    public void theLanguageIsChosenOnceWhenTheAppOpensSignedIn() throws Exception {
        signInToHome(null, null);
        // Clearing the language flag on a user who is already signed in makes the next launch send
        // them to the language screen first.
        prefs().setBoolean("isShowLamguage", false);
        assertTrue(launch(20000) instanceof Language_Activity);
        device.step("tap", "englishOption");
        device.step("tap", "continueText");
        device.settle(1500);
        assertTrue(device.top() instanceof Primary_Data_Activity);
        // A second launch goes straight to the main data screen, which shows the choice was stored
        // and is asked for only once.
        assertTrue(launch(20000) instanceof Primary_Data_Activity);
    }

    @Test
    public void languageChoiceGoesOnToTheFirstUnfinishedStep() throws Exception {
        // Starting the language screen on its own, without sign-in, checks where it routes. Hindi
        // sets the default locale to "hi" and stores the flag, and gender selection comes next
        // because it has not been done yet.
        device.start(new Intent(ApplicationProvider.getApplicationContext(), Language_Activity.class));
        device.step("tap", "hindiOption");
        device.step("tap", "continueText");
        device.settle(500);
        assertTrue(prefs().getBoolean("isShowLamguage"));
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertTrue(device.top() instanceof GenderSelection_Activity);
    }
}
