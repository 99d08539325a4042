/*
 * Tests the wallet screens end to end: balance, withdrawing points through the withdraw type and
 * option lists, point and withdraw history, and a support ticket raised from a withdrawal. The
 * helpers wrap the device's steps: openWallet taps the home wallet tile, open taps a view and
 * waits the given milliseconds, and text reads a TextView by id. Expected figures come from the
 * backend's seeded data as the app displays it. payByUpi bypasses the screens and posts a scan &
 * pay request itself, so the history holds a type "10" withdrawal to raise a ticket on.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Balance_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Contact_Activity;
import com.norvarex.rewardmaster.ALL_Activity.PointHistoryOnly_Activity;
import com.norvarex.rewardmaster.ALL_Activity.PointHistory_Activity;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawSubType_Activity;
import com.norvarex.rewardmaster.ALL_Adapter.WithdrawSubType_Adapter;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.WithdrawSubTypeItem_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.General.General_Class;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, withdraw, point and withdraw history, support ticket. */
public class WalletTest extends AppTestBase {

    /**
     * Precondition: the home screen is on top.
     */
    void openWallet() throws Exception {
        device.step("tap", "myWallet_layout");
        device.settle(500);
        assertTrue(device.top() instanceof Balance_Activity);
    }

    void open(String id, long ms) throws Exception {
        device.step("tap", id);
        device.settle(ms);
    }

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /** Asha's wallet -> withdraw -> Gift Cards: the options screen. */
    void openGiftCards() throws Exception {
        // A named account is signed in instead of the default one. The withdrawal test expects its
        // balance to cover option 0 and leave 1500 points.
        signInToHome("asha.verma@example.com", null);
        openWallet();
        open("withdrawLayout", 2000);
        // The first withdraw type in the list is the Gift Cards type whose options these tests
        // use.
        device.step("item", "WithdrawType_RecyclerView", "0");
        device.settle(2000);
        assertTrue(device.top() instanceof WithdrawSubType_Activity);
    }

    @Test
    public void walletOpensFromHomeWithBalanceAndRupeeValue() throws Exception {
        signInToHome(null, null);
        openWallet();
        // 500 points are shown as 50.00, that is ten points to a rupee.
        assertEquals("500", text("walletBalanceText"));
        assertEquals("50.00", text("rupeeText"));
    }

    @Test
    public void withdrawalWithEnoughPointsIsMadeAndShowsInWithdrawHistory() throws Exception {
        openGiftCards();
        device.step("item", "subTypeList", "0");
        device.step("type", "secondcategory", "asha@example.com");
        // The balance after the withdrawal is checked twice: in the app's stored points and in the
        // success dialog's balance view.
        open("submitRedeem", 2000);
        assertEquals("1500", prefs().getEarnedPoints());
        assertEquals("1500", text("balance"));
        assertTrue(text("txtMessage").startsWith("Withdrawal request submitted"));
        device.step("tap", "okSuccess");

        // The backend lists history newest first, so the new withdrawal fills the first row's
        // views. It is still undelivered, hence "pending".
        open("historyButton", 2000);
        assertTrue(device.top() instanceof PointHistory_Activity);
        assertEquals("Amazon Gift Card Rs 10", text("text_slot_name"));
        assertEquals("asha@example.com", text("text_mobile_no"));
        assertEquals("pending", text("txt_status"));
    }

    @Test
    public void withdrawalBelowTheMinimumIsRefused() throws Exception {
        signInToHome(null, null);
        openWallet();
        open("withdrawLayout", 2000);
        device.step("item", "WithdrawType_RecyclerView", "0");
        device.settle(2000);
        // The default user's points are below the minimum, so a lock dialog opens over the options
        // list. It is dismissed to reach the list.
        assertTrue(text("lockPoint").startsWith("Earn 500 Points"));
        device.dialog().dismiss();

        // an option that comes without a minimum is listed and opens with no points asked
        RecyclerView list = (RecyclerView) device.view("subTypeList");
        ((WithdrawSubType_Adapter) list.getAdapter()).items.add(new Gson().fromJson("{\"label\":\"Voucher\"}", WithdrawSubTypeItem_Model.class));
        list.getAdapter().notifyDataSetChanged();
        device.settle(300);
        // Two options came from the server, so the added one is the third row, at index 2.
        assertEquals(3, list.getChildCount());
        device.step("item", "subTypeList", "2");
        assertTrue(device.view("submitRedeem").isShown());
        device.step("tap", "cancelRedeem");

        // Option 0 costs more than the user has, so an error dialog opens and the stored balance
        // stays at 500.
        device.step("item", "subTypeList", "0");
        assertEquals("Not Enough Points!", text("errorTitle"));
        device.step("tap", "okButton");
        assertEquals("500", prefs().getEarnedPoints());
    }

    @Test
    public void anInvalidAccountIsRefusedAndSoIsWhatTheServerBalanceDoesNotCover() throws Exception {
        openGiftCards();
        device.step("item", "subTypeList", "0");
        // A value that does not fit the option's account pattern is refused with an alert naming
        // the field.
        device.step("type", "secondcategory", "not an e-mail");
        open("submitRedeem", 500);
        assertEquals("E-mail is Invalid!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        device.dialog().dismiss();
        device.settle(1000);

        // Raising only the locally stored balance to 9000 gets past the screen's own check. The
        // refusal must therefore come from the server, where the balance is too low for option 1's
        // 5000 points.
        prefs().setString("EarnedPoints", "9000");
        device.step("item", "subTypeList", "1");
        device.step("type", "secondcategory", "asha@example.com");
        open("submitRedeem", 2000);
        assertEquals("Not enough points. You need 5000 points for Google Play Code Rs 50.", text("Message"));
    }

    @Test
    public void pointHistoryShowsTheSignInsEntriesAndCategoryHistoryItsOwn() throws Exception {
        // Signs up a new user with a referral code. The point history then has two rows, the
        // welcome bonus and the referral bonus, with the referral row newest and therefore first.
        signInToHome(null, "ASHA2024");
        openWallet();
        open("pointHistoryLayout", 2000);
        assertTrue(device.top() instanceof PointHistory_Activity);
        RecyclerView points = (RecyclerView) device.view("recyclerView");
        assertEquals(2, points.getAdapter().getItemCount());
        assertEquals("Referral Bonus", text("title"));
        assertEquals("+ 100", text("points"));
        assertTrue(device.view("messagebody_ll").isShown());

        // Opens the history screen for category "13" directly. It lists only the referral row,
        // titled with the referrer's name.
        General_Class.openScreen(device.top(), "19", "Referral History", null, "13", null, null, null);
        device.settle(2000);
        assertTrue(device.top() instanceof PointHistoryOnly_Activity);
        assertEquals(1, ((RecyclerView) device.view("recyclerView")).getAdapter().getItemCount());
        assertEquals("Asha Verma", text("title"));
    }

    /** A scan & pay payment (a withdrawal of type "10"), sent as the scan & pay screen sends it. */
    void payByUpi(String upiId, String amount) throws Exception {
        // The UPI id and amount go under the scan & pay request's keys. The JSON is AES-encrypted
        // and hex-encoded as the app sends it.
        JSONObject details = new JSONObject().put("AD0GBO3", upiId).put("KZ7ZHK4", amount);
        // execute() runs the call synchronously, so the payment exists before the wallet is
        // opened.
        ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getScanAndPay(prefs().getString("userToken"), "1",
                Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(details.toString()))).execute();
    }

    @Test
    public void ticketRaisedFromAWithdrawalShowsItsReply() throws Exception {
        signInToHome(null, null);
        payByUpi("shop@upi", "20");
        openWallet();
        open("withdrawHistoryLayout", 2000);
        // A withdrawal with no ticket yet offers to raise one.
        assertEquals("Raise a Ticket >>", text("btn_status_ticket"));
        open("btn_status_ticket", 500);
        Activity contact = device.top();
        assertTrue(contact instanceof Contact_Activity);
        // An empty query is refused on the device with a toast, and the screen stays open.
        open("submitButton", 300);
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());

        device.step("type", "queryInput", "Payment not received");
        open("submitButton", 2000);
        // On success the contact screen finishes with the new ticket id in its result intent. The
        // same id ends the toast.
        assertTrue(contact.isFinishing());
        String ticketId = shadowOf(contact).getResultIntent().getStringExtra("ticketId");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(ticketId));

        device.step("back");
        device.settle(500);
        open("withdrawHistoryLayout", 2000);
        // Reloaded history shows the withdrawal now linked to a ticket. Opening it shows the
        // stored query and the backend's reply.
        assertEquals("Check Ticket Status >>", text("btn_status_ticket"));
        open("btn_status_ticket", 2000);
        assertEquals("Payment not received", text("queryInput"));
        assertTrue(text("replyText").startsWith("Thanks, we have received your query."));
    }
}
