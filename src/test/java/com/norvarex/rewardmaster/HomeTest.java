/*
 * Checks home after a real sign-in: the greeting and balance, the section sizes, the exit dialog,
 * timed quick tasks, items with bad data, a lost session and launch extras from a notification.
 * The helpers read a TextView's text, or a RecyclerView adapter's item count, by view id. Each
 * test begins with signInToHome for a new default account, so the balance starts at 500. Home then
 * shows a welcome popup, which btn_claim closes.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Webpage;
import com.norvarex.rewardmaster.ALL_Adapter.PlayGamesTask_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.QuickTask_Adapter;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;

import org.junit.Test;

/** Home and its quick task, after a real sign-in against the backend replacement. */
public class HomeTest extends AppTestBase {

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    int items(String id) {
        return ((RecyclerView) device.view(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsGreetingBalanceSectionsAndExitDialog() throws Exception {
        signInToHome(null, null);
        // The welcome popup is up right after sign-in.
        assertNotNull(device.dialog());
        device.step("tap", "btn_claim");
        device.settle(500);
        assertEquals("Hello, Test !", text("greeting_text"));
        assertEquals("500", text("balance_text"));
        // A new account sees two quick tasks and nine grid tiles.
        assertEquals(2, items("rv_quicktask"));
        assertEquals(9, items("rv_grid"));

        Activity home = device.top();
        // Back on home opens an exit dialog instead of leaving. Its exit button then finishes the
        // activity.
        device.step("back");
        device.settle(300);
        assertNotNull(device.dialog());
        device.step("tap", "exit");
        assertTrue(home.isFinishing());
    }

    @Test
    public void quickTaskIsTimedThenClaimed() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        device.step("item", "rv_quicktask", "0");
        device.settle(500);
        assertTrue(device.top() instanceof Webpage);
        // Staying 11 s on the task page before going back earns the task's 5 points (500 to 505).
        // It also takes the task off the list, leaving 1.
        device.settle(11000);
        device.step("back");
        device.settle(3000);
        assertTrue(device.top() instanceof Primary_Data_Activity);
        assertEquals("505", prefs().getEarnedPoints());
        assertEquals(1, items("rv_quicktask"));
    }

    @Test
    public void anAbandonedQuickTaskTimerCreditsNoOtherTask() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        device.step("item", "rv_quicktask", "0");
        device.settle(500);
        // The first task is left at once. Its timer running out while home is shown must not
        // credit the second task, which is opened afterwards and left after only 1 s.
        device.step("back");
        device.settle(11000);
        device.step("item", "rv_quicktask", "1");
        device.settle(1000);
        device.step("back");
        device.settle(3000);
        // Nothing is credited, and both tasks stay listed.
        assertEquals("500", prefs().getEarnedPoints());
        assertEquals(2, items("rv_quicktask"));
    }

    @Test
    public void aQuickTaskWithABadColourOrNoPointsKeepsHomeUp() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        QuickTask_Adapter adapter = (QuickTask_Adapter) ((RecyclerView) device.view("rv_quicktask")).getAdapter();
        // Gives one item the colour "#12", which cannot be parsed, and the other null points. Both
        // are rebound, and home must stay in front with both items listed.
        adapter.items.get(0).setTextcolor("#12");
        adapter.items.get(1).setPoints(null);
        adapter.notifyItemRangeChanged(0, 2);
        device.settle(500);
        assertTrue(device.top() instanceof Primary_Data_Activity);
        assertEquals(2, items("rv_quicktask"));
    }

    @Test
    public void aGameCardWithNoPointsOrSubtitleStaysShownAndTappable() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        RecyclerView games = (RecyclerView) device.view("rv_playgames");
        HomeDataItem game = (HomeDataItem) ((PlayGamesTask_Adapter) games.getAdapter()).items.get(0);
        // A game card with null point and null subtitle must still be shown and still open its
        // page when tapped.
        game.setPoint(null);
        game.setSubTitle(null);
        games.getAdapter().notifyItemChanged(0);
        device.settle(500);
        assertTrue(games.findViewHolderForAdapterPosition(0).itemView.isShown());
        device.step("item", "rv_playgames", "0");
        device.settle(500);
        assertTrue(device.top() instanceof Webpage);
        assertTrue(device.top().getIntent().getStringExtra("URL").endsWith("page/fruit-slice"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsSignsOut() throws Exception {
        signInToHome(null, null);
        // A token the server does not know. The next launch must clear isLogin and userToken and
        // land on the sign-up screen.
        prefs().setString("userToken", "0123456789abcdef0123456789abcdef");
        launch(20000);
        assertTrue(device.top() instanceof User_SignUp_Activity);
        assertFalse(prefs().getBoolean("isLogin"));
        assertEquals("", prefs().getString("userToken"));
    }

    @Test
    public void notificationOpenLeadsToItsScreen() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        // Launch extras shaped like a notification's: screenNo 1 with a url opens Webpage at that
        // url.
        launch(20000, "Notification_Id", "7", "screenNo", "1", "url", "https://example.com/offer", "title", "Offer");
        assertTrue(device.top() instanceof Webpage);
        assertEquals("https://example.com/offer", device.top().getIntent().getStringExtra("URL"));
    }
}
