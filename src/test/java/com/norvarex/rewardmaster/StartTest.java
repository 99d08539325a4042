/*
 * Covers app start: the application object, the splash screen (Launcher_Activity), how the splash
 * chooses the next screen, the tutorial and the privacy policy screen. Routing depends on flags in
 * prefs(). Once isShowTutorial is set the tutorial is skipped, and once isShowPolicy is set the
 * policy screen is skipped. Tests either launch the app and wait, or call applySplashResponse by
 * hand on a splash screen held offline, so that chosen responses can be fed in.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Launcher_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Policy_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Tutorial_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Webpage;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.Ads.Ads_service;
import com.norvarex.rewardmaster.App_Handler.App_Handler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App start, splash and routing, tutorial, privacy consent. */
public class StartTest extends AppTestBase {

    @Test
    public void applicationSetsUpAndTracksActivities() {
        // The application context is App_Handler, and the same object is stored in its static
        // instance field; AppVersion is stored as "1.0".
        App_Handler app = ApplicationProvider.getApplicationContext();
        assertSame(app, App_Handler.instance);
        assertEquals("1.0", prefs().getString("AppVersion"));
        Activity a = Robolectric.buildActivity(Webpage.class).setup().get();
        // Building any activity through its lifecycle must make it Ads_service.currentActivity,
        // which shows the application tracks the activity that is currently active.
        assertSame(a, Ads_service.currentActivity);
    }

    @Test
    public void freshInstallShowsSplashThenTutorialWithTheServersPages() throws Exception {
        // On a fresh install the splash moves on to the tutorial. Showing the tutorial sets
        // isShowTutorial, counts one open and stores today's date as yyyy-MM-dd in the US locale.
        Activity a = launch(20000);
        assertTrue(a instanceof Tutorial_Activity);
        assertTrue(prefs().getBoolean("isShowTutorial"));
        assertEquals(1, prefs().getInt("totalOpen"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), prefs().getString("appOpenDate"));
        // The tutorial pager has three pages, one for each page the server sends, and a normal
        // launch is not marked as coming from a notification.
        assertEquals(3, ((ViewPager2) device.view("viewPager")).getAdapter().getItemCount());
        assertFalse(prefs().getBoolean("isFromNotification"));

        device.step("tap", "skipButton");
        device.settle(500);
        assertTrue(device.top() instanceof Policy_Activity);
    }

    @Test
    public void notificationOpenIsRecordedAndRoutingSkipsFinishedSteps() throws Exception {
        // With the tutorial marked as done, the launch goes to the policy screen. The extras given
        // with the launch make it count as an open from a notification and are stored as JSON.
        prefs().setBoolean("isShowTutorial", true);
        Activity a = launch(20000, "Notification_Id", "7", "screenNo", "1");
        assertTrue(a instanceof Policy_Activity);
        assertTrue(prefs().getBoolean("isFromNotification"));
        assertTrue(prefs().getString("notificationData").contains("\"screenNo\":\"1\""));
    }

    @Test
    public void offlineSplashOffersRetry() throws Exception {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // With no network the splash stays on screen and shows a retry alert titled "No internet
        // connection".
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(launch(3000) instanceof Launcher_Activity);
        assertEquals("No internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void splashMovesOnWithoutALottieFileOrWhenItsImageFails() throws Exception {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Launches offline with no wait, so the splash stays put and the test can feed it
        // responses by hand.
        launch(0);
        ((Launcher_Activity) device.top()).applySplashResponse(new Gson().fromJson("{\"splashLottie\":\"https://cdn.example/splash.gif\"}", SplashResponse_Model.class));
        device.settle(1500);
        // A .gif given as the Lottie value does not stop the splash; it still moves on to the
        // tutorial, and showing the tutorial sets isShowTutorial.
        assertTrue(device.top() instanceof Tutorial_Activity);

        launch(0);
        ((Launcher_Activity) device.top()).applySplashResponse(new Gson().fromJson("{\"splashImage\":\"" + server.baseUrl() + "none.png\"}", SplashResponse_Model.class));
        for (long t = 0; t < 5000 && device.top() instanceof Launcher_Activity; t += 250) device.settle(250);
        assertTrue(device.top() instanceof Policy_Activity);
    }

    @Test
    public void policyLinkAcceptAndDecline() throws Exception {
        device.start(new Intent(ApplicationProvider.getApplicationContext(), Policy_Activity.class));
        device.step("tap", "privacyLink");
        device.settle(500);
        assertTrue(device.top() instanceof Webpage);
        // The privacy link opens the in-app Webpage with the policy address in its "URL" extra.
        assertEquals("https://app-host.example/PrivacyPolicy.html", device.top().getIntent().getStringExtra("URL"));
        device.step("back");
        device.settle(500);

        device.step("tap", "acceptLayout");
        device.settle(500);
        // Accepting sets isShowPolicy and moves on to sign-up.
        assertTrue(prefs().getBoolean("isShowPolicy"));
        assertTrue(device.top() instanceof User_SignUp_Activity);

        // Decline is checked on a separately built policy activity, and clicking it must finish
        // that activity.
        Activity again = Robolectric.buildActivity(Policy_Activity.class).setup().get();
        ((TextView) again.findViewById(R.id.declineText)).performClick();
        assertTrue(again.isFinishing());
    }
}
