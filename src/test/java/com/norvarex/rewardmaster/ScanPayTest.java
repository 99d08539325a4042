/*
 * Walks scan and pay through the UI, typing the UPI link into the scanner's code field instead of
 * reading it with the camera. openScanner signs in, grants CAMERA, passes the intro screen and
 * reaches the scanner. validate submits a code and waits 3 s. payAmount types an amount and taps
 * pay. Paying Rs 20 takes 200 of the starting 500 points and leaves 300.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norvarex.rewardmaster.ALL_Activity.MyReward_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Activity.ScanPayInfo_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Scanner_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Scan & pay from home, with a UPI code typed in, paid with points (500 points = Rs 50). */
public class ScanPayTest extends AppTestBase {

    /** Signed in at home; the scan & pay intro once, then the scanner. */
    void openScanner() throws Exception {
        signInToHome(null, null);
        device.step("tap", "btn_claim");
        device.step("tap", "scan_and_img");
        device.settle(500);
        assertTrue(device.top() instanceof ScanForPay_Activity);
        // CAMERA is granted before Start is tapped. The test then expects Scanner_Activity on top.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        device.step("tap", "appCompatButton_Start");
        device.settle(500);
        assertTrue(device.top() instanceof Scanner_Activity);
    }

    void validate(String code) throws Exception {
        device.step("type", "codeEditText", code);
        device.step("tap", "verifyButton");
        device.settle(3000);
    }

    void payAmount(String amount, long ms) throws Exception {
        device.step("type", "amountEditText", amount);
        device.step("tap", "appCompatButton");
        device.settle(ms);
    }

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    void back() throws Exception {
        device.step("back");
        device.settle(300);
    }

    String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aTypedUpiCodeIsPaidWithPointsUntilItsStatusIsPaid() throws Exception {
        openScanner();
        // pa gives the payee and pn the percent-encoded name, which is shown as "Corner Shop". The
        // amount field starts at 50.
        validate("upi://pay?pa=cornershop@okbank&pn=Corner%20Shop");
        assertTrue(device.top() instanceof ScanForPay_Activity);
        assertEquals("Corner Shop", text("nameTextView"));
        assertEquals("50", text("amountEditText"));
        payAmount("20", 300);
        back(); // cancels the confirmation: the form is open again
        assertTrue(device.view("amountEditText").isEnabled() && device.view("appCompatButton").isShown());
        // The second try shows the confirmation with the amount and the payee's name.
        payAmount("20", 300);
        assertEquals("Pay \u20b920 to Corner Shop?", text("msgTV"));
        device.step("tap", "okText");
        // After confirming, up to 10 s is allowed for the status. The 200 points paid leave 300.
        device.settle(10000);
        assertEquals("Payment Successful!", text("statusTextView"));
        assertEquals("300", prefs().getEarnedPoints());
        // The transaction id is kept so the receipt can be matched against it later.
        String txn = text("txn_idTextView");

        // The reward link shows the same 300 balance.
        device.step("tap", "rewardLayout");
        device.settle(300);
        assertTrue(device.top() instanceof MyReward_Activity);
        assertEquals("300", text("pointsText"));
        back();

        // the receipt, opened as the withdraw history opens it (HistoryItemClickListener); the
        // backend's transaction id is RM<yyyyMMdd><withdrawal id>
        device.start(new Intent(ApplicationProvider.getApplicationContext(), ScanPayInfo_Activity.class)
                .putExtra("withdrawID", txn.substring(10)));
        device.settle(2000);
        assertEquals("Payment Successful!", text("statusText"));
        // The receipt shows the same id. substring(10) above dropped "RM" and eight date digits, 2
        // + 8 = 10 characters, leaving the withdrawal id.
        assertEquals(txn, text("txnIdText"));
        assertEquals("\u20b9 20", text("amountText"));

        // the next scan & pay goes straight to the scanner
        back();
        back();
        assertTrue(device.top() instanceof Primary_Data_Activity);
        device.step("tap", "scan_and_img");
        device.settle(300);
        assertTrue(device.top() instanceof Scanner_Activity);
    }

    @Test
    public void anInvalidCodeAndAPaymentOverTheBalanceAreRefused() throws Exception {
        openScanner();
        validate("not-a-upi-code");
        assertTrue(device.top() instanceof Scanner_Activity);
        assertEquals("Invalid QR code", alert());
        device.dialog().dismiss();

        // A bare address is accepted as the payee. The name shown is the part before @, "shop".
        validate("shop@okbank");
        payAmount("50", 500); // with the 2% charge, 51 of 50
        assertEquals("Check your available points to continue.", text("msgTV"));
        // Tapping okText closes the refusal before the next amount is tried.
        device.step("tap", "okText");
        payAmount("49", 500); // the charge on 49 rounds down to 0
        // 2% of 49 is 0.98, which drops to 0, so 49 fits within the 50 available and the
        // confirmation appears.
        assertEquals("Pay \u20b949 to shop?", text("msgTV"));
        // Back cancels this confirmation and leaves the form open, as in the first test.
        back();
        payAmount("5", 500);
        // An amount of 5 is under the minimum and is refused.
        assertEquals("Minimum amount to pay \u20b9", text("msgTV"));
        // No refused or cancelled payment spent points, and the pay button is still shown.
        assertEquals("500", prefs().getEarnedPoints());
        assertTrue(device.view("appCompatButton").isShown());
    }
}
