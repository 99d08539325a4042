package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.OfferWalls_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Profile_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Refer_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;

import io.melrafen.offerwall.ui.melraFenMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Map;

/** Refer, the offerwalls with their SDK walls and the MelraFen wall, profile and account deletion, from home. */
public class SocialTest extends AppTestBase {

    /**
     * Taps a view by its id and waits long enough for the screen it opens, and that screen's
     * server call, to finish.
     */
    void open(String id) throws Exception {
        device.step("tap", id);
        device.settle(2500);
    }

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the text of the first item in the primary clip, or returns null if nothing was ever
     * copied; the offline copy test relies on that null.
     */
    CharSequence clip() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null;
    }

    @Test
    public void referShowsTheUsersCodeAndCopiesIt() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("refer_layout");
        assertTrue(device.top() instanceof Refer_Activity);
        // The seeded user's referral code is ASHA2024, and the list that explains how referral
        // works has exactly three steps.
        assertEquals("ASHA2024", text("referCodeText"));
        assertEquals(3, ((RecyclerView) device.view("howToWorkRecycler")).getAdapter().getItemCount());
        device.step("tap", "copyText");
        // Copying adds a "RewardMaster Referral Code: " prefix in front of the plain code.
        assertEquals("RewardMaster Referral Code: ASHA2024", clip().toString());
    }

    @Test
    public void copyNeedsANetworkAndARepeatedShareWithinASecondIsDropped() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("refer_layout");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored after the offline check; setting it
        // to null makes the device look offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        device.step("tap", "codeLayout");
        // With no network the tap copies nothing and only shows a toast.
        assertNull(clip());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        device.step("tap", "moreShare");
        // Two share taps in a row should start only one activity, so the second started activity
        // must be null.
        device.step("tap", "moreShare");
        Intent share = shadowOf(app()).getNextStartedActivity();
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The started intent is a chooser; the text being shared is inside the send intent stored
        // under EXTRA_INTENT.
        String sent = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains("Use my code ASHA2024:"));
    }

    @Test
    public void offerwallsListTheServersWallsAndATapOpensItsSdk() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("offerwall_layout");
        assertTrue(device.top() instanceof OfferWalls_Activity);
        // The server lists three walls. Item 2 is tested first, then item 0, and item 1 is the
        // MelraFen wall tested below.
        assertEquals(3, ((RecyclerView) device.view("rv_offerwalls_layout")).getAdapter().getItemCount());

        // alvarel: init shows a progress that its listener closes, launch reports shown and closed
        Dialog before = ShadowDialog.getLatestDialog();
        device.step("item", "rv_offerwalls_layout", "2");
        // A new dialog must appear and must already be closed by the time the tap returns, and
        // this wall must start no activity.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        device.step("item", "rv_offerwalls_layout", "0");
        // Item 0 starts the SDK's own activity by class name. That start shows up only as a
        // recorded intent here, and the wall list must still be on top after the settle.
        assertEquals("com.valmenex.activity.PlaytimeOfferWallActivity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        device.settle(300);
        assertTrue(device.top() instanceof OfferWalls_Activity);
    }

    @Test
    public void melraFenWallUploadsTheIconCreatesTheProfileLoadsItsPageAndReportsUsage() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("offerwall_layout");
        device.step("item", "rv_offerwalls_layout", "1");
        // Checks every 250 for the MelraFen activity, at most 40 times, then allows another 3000
        // for the WebView page to load.
        for (int t = 0; t < 40 && !(device.top() instanceof melraFenMainActivity); t++) device.settle(250);
        device.settle(3000);
        String url = shadowOf((WebView) device.view("webView")).getLastLoadedUrl();
        // The wall URL is built from the configured base, then appId 336950, then the signed-in
        // userId, and more parameters follow after the final "&".
        assertTrue(url, url.startsWith(System.getProperty("rewardmaster.melrafen.wall.url") + "?appId=336950&userId=" + prefs().getString("userId") + "&"));
        // Opening the wall has already uploaded the app icon under appId 336950, and the first
        // usage report carries the same userId as prefs.
        assertTrue(server.backend.melraFenIcons.containsKey("336950"));
        assertEquals(prefs().getString("userId"), server.backend.melraFenUsage.get(0).get("userId").getAsString());

        // an offer's intent: link opens the intent that it names
        WebView web = (WebView) device.view("webView");
        // An intent: link naming the market scheme and a package. The WebView client has to handle
        // it by returning true, rather than load it as a page.
        Uri link = Uri.parse("intent://details?id=com.fruit.slice#Intent;scheme=market;package=com.android.vending;end");
        // A small hand-made request for a user gesture on the main frame is enough for the
        // client's override check.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        Intent opened = shadowOf(device.top()).getNextStartedActivity();
        assertEquals("market://details?id=com.fruit.slice", opened.getDataString());
        assertEquals("com.android.vending", opened.getPackage());
    }

    @Test
    public void melraFenUsageReportListsTheAppsUsedToday() throws Exception {
        // Installs a package with a uid and gives it usage stats for the last hour with 600000 in
        // the foreground, so that the report has an app to list.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.fruit.slice";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.uid = 10123;
        shadowOf(app().getPackageManager()).installPackage(game);
        long now = System.currentTimeMillis();
        shadowOf(app().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(game.packageName)
                        .setFirstTimeStamp(now - 3600_000).setLastTimeStamp(now).setTotalTimeInForeground(600_000).build());
        signInToHome("asha.verma@example.com", null);
        open("offerwall_layout");
        device.step("item", "rv_offerwalls_layout", "1");
        // The usage report is sent on its own schedule after the wall opens, so the test checks
        // every 250, at most 40 times, until the backend has received one.
        for (int t = 0; t < 40 && server.backend.melraFenUsage.isEmpty(); t++) device.settle(250);
        assertTrue(server.backend.melraFenUsage.get(0).get("apps").toString().contains("com.fruit.slice"));
    }

    @Test
    public void profileShowsTheUserAndDeleteSignsOut() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("profile");
        assertTrue(device.top() instanceof Profile_Activity);
        // the name is the one the Google account gives at sign-in (Test User), the rest the seeded user's
        assertEquals("Test", text("nameText"));
        assertEquals("asha.verma@example.com", text("emailText"));
        // The point total and the email come from the seeded user.
        assertEquals("2500 Points", text("pointsText"));

        device.step("tap", "deleteAccount");
        // android:button1 is the positive button of the confirmation dialog; after deleting, the
        // user is sent back to sign-up and isLogin is cleared.
        device.step("tap", "android:button1");
        device.settle(2000);
        assertTrue(device.top() instanceof User_SignUp_Activity);
        assertFalse(prefs().getBoolean("isLogin"));
    }

    @Test
    public void deleteWhileTheServerIsDownKeepsTheAccount() throws Exception {
        signInToHome("asha.verma@example.com", null);
        open("profile");
        // Stopping the server before confirming makes the delete request fail.
        server.stop();
        device.step("tap", "deleteAccount");
        device.step("tap", "android:button1");
        device.settle(2000);
        // A failed delete shows an "Oops!" alert, keeps the profile screen open and leaves the
        // user signed in.
        assertEquals("Oops!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(device.top() instanceof Profile_Activity);
        assertTrue(prefs().getBoolean("isLogin"));
    }
}
