/*
 * Drives the app's ValmeNex offer wall under Robolectric. Each test signs in, opens the wall from
 * the offerwalls list, and then acts through the WebView's "Android" JavaScript interface instead
 * of running the page's script. tapOffer reads the HTML the WebView last loaded and pulls out the
 * argument list of the matching onOfferClicked call with a regex. It then replays that call on the
 * bridge object. Assertions check the wall activity's fields and preferences, and the calls the
 * backend recorded, read through events() and clicks().
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.norvarex.rewardmaster.ALL_Activity.OfferWalls_Activity;
import com.norvarex.rewardmaster.General.General_Class;
import com.valmenex.ValmeNex;
import com.valmenex.activity.OfferWallBridge;
import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The ValmeNex offer wall, opened from the offerwalls list, against the wall stand-in. */
public class ValmeNexTest extends AppTestBase {

    /** Signed in, home, offerwalls list, tap on the ValmeNex wall. */
    PlaytimeOfferWallActivity openWall() throws Exception {
        // Both nulls take AppTestBase's default account, whose user id the wall URL must carry.
        signInToHome(null, null);
        General_Class.openScreen(device.top(), "10", "Offerwalls", "", "", "", "", "");
        device.settle(2000);
        assertTrue(device.top() instanceof OfferWalls_Activity);
        // The wall is the first row of the offerwalls list; the cast at the end fails if that tap
        // opened anything else.
        device.step("item", "rv_offerwalls_layout", "0");
        device.settle(1000);
        return (PlaytimeOfferWallActivity) device.top();
    }

    /** Taps the stand-in page's offer of that title: the bridge call its button makes. */
    void tapOffer(PlaytimeOfferWallActivity wall, String title) throws Exception {
        // Robolectric's WebView does not execute the page, so the same URL is fetched again to
        // read the offer links from the HTML.
        String page = new String(new URL(shadowOf(wall.webView).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The group takes everything between "onOfferClicked(" and the ")" that closes it just
        // before the link text. The arguments contain no single quote, so [^']* spans them all.
        // Pattern.quote makes the title match literally.
        Matcher m = Pattern.compile("onOfferClicked\\(([^']*)\\)'>" + Pattern.quote(title) + "<").matcher(page);
        assertTrue(m.find());
        // Wrapped in brackets, the comma-separated arguments parse as one JSON array. It holds six
        // strings, the minutes as a number and a final empty string, which are read in that order
        // into the bridge's eight parameters.
        JsonArray a = JsonParser.parseString("[" + m.group(1) + "]").getAsJsonArray();
        OfferWallBridge bridge = (OfferWallBridge) shadowOf(wall.webView).getJavascriptInterface("Android");
        // lastClickTime is static, so it keeps its value across taps and activities. It is set
        // well in the past before each tap.
        PlaytimeOfferWallActivity.lastClickTime = -1000;
        bridge.onOfferClicked(a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString(), a.get(3).getAsString(),
                a.get(4).getAsString(), a.get(5).getAsString(), a.get(6).getAsInt(), a.get(7).getAsString());
        device.settle(1500);
    }

    @Test
    public void wallOpensForTheSignedInUser() throws Exception {
        PlaytimeOfferWallActivity wall = openWall();
        String url = shadowOf(wall.webView).getLastLoadedUrl();
        // The load URL carries the app id and then the signed-in user's id. startsWith leaves room
        // for further query parameters after the id.
        assertTrue(url, url.startsWith(server.wallUrl() + "?app_id=YOUR_VALMENEX_APP_ID&user_id="
                + prefs().getString("userId")));
        // The same user id must also sit under USER_ID in the preferences file named by the
        // library's getPName().
        assertEquals(prefs().getString("userId"), wall.getSharedPreferences(ValmeNex.getInstance().getPName(), 0)
                .getString("USER_ID", null));
    }

    @Test
    public void appOfferClickIsStoredAndReported() throws Exception {
        PlaytimeOfferWallActivity wall = openWall();
        tapOffer(wall, "Install ShopKart");
        // 71 is the conversion id the page gave for this offer. The activity keeps it, stores the
        // click under that key in the "_clicks" preferences file, and sends it in the click URL.
        // The URL's time has at least ten digits, as an epoch time in seconds or milliseconds has.
        assertEquals(71, wall.conversionId);
        assertTrue(wall.getSharedPreferences(ValmeNex.getInstance().getPName() + "_clicks", Context.MODE_PRIVATE).contains("71"));
        assertTrue(clicks(), clicks().matches("(?s).*/valmenex/click\\?conversion=71&time=\\d{10,}.*"));
    }

    @Test
    public void playtimeOfferIsSavedWhenItsTimeIsUp() throws Exception {
        PlaytimeOfferWallActivity wall = openWall();
        tapOffer(wall, "Play Fruit Slice for 2 minutes");
        assertTrue(wall.offerTimer != null);
        // Tapping a playtime offer only starts a timer; no wall call reaches the backend yet.
        assertEquals("", events());
        // Idling the main looper for two minutes runs the offer's timer out. Two minutes is what
        // the title and the page's minutes argument ask for.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);
        device.settle(1500);
        assertTrue(wall.offerTimer == null);
        // The playtime save carries the conversion id under YUJU89Y, the key Backend.wallEvent
        // reads for a save without CLICKS.
        assertTrue(events(), events().startsWith("saveWebPlaytime ") && events().contains("\"YUJU89Y\":72"));
    }

    @Test
    public void trackedPageRewardsWhenItReachesTheDestination() throws Exception {
        PlaytimeOfferWallActivity wall = openWall();
        tapOffer(wall, "Sign up at ShopKart");
        PlaytimeUrlTrackingWebviewActivity page = (PlaytimeUrlTrackingWebviewActivity) device.top();
        WebView view = page.webView;
        // The tracking activity's WebViewClient is called by hand with finished URLs. A page that
        // is not the offer's destination must report nothing.
        shadowOf(view).getWebViewClient().onPageFinished(view, server.wallUrl().replace("valmenex/wall", "page/other"));
        device.settle(1000);
        assertEquals("", events());
        shadowOf(view).getWebViewClient().onPageFinished(view, server.wallUrl().replace("valmenex/wall", "page/welcome"));
        device.settle(1500);
        // FAST is the key wallEvent reads for a tracked save. Once the destination is reported,
        // the tracking activity's result is RESULT_OK.
        assertTrue(events(), events().startsWith("saveWebUrlTracking ") && events().contains("\"FAST\":73"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void syncDataSendsTheStoredClicksOnce() throws Exception {
        PlaytimeOfferWallActivity wall = openWall();
        tapOffer(wall, "Install ShopKart");
        ((OfferWallBridge) shadowOf(wall.webView).getJavascriptInterface("Android")).syncData();
        device.settle(1500);
        // The whole text must be exactly two lines: the tap's click event, then one
        // saveWebPlaytime whose CLICKS array starts with conversion 71. A repeated sync would add
        // a third line and fail the match.
        assertTrue(events(), events().matches("click [^\n]*\nsaveWebPlaytime [^\n]*\"CLICKS\":\\[\\{\"conversion_id\":71[^\n]*"));
    }

    /**
     * wallEvent and click are synchronized on the backend object, so the lists are joined while
     * holding that same monitor.
     */
    String events() {
        synchronized (server.backend) {
            return String.join("\n", server.backend.wallEvents);
        }
    }

    String clicks() {
        synchronized (server.backend) {
            return String.join("\n", server.backend.clicks);
        }
    }
}
