/*
 * Follows a task offer from the home grid through its list, its details, the task's own web page,
 * sharing, and proof upload. openFirstTask signs in, opens the Tasks grid item and the first task,
 * and closes the dialog the details screen opens with. uploadProof answers the photo picker with a
 * small file written on the spot and submits it. Balances and server results are checked through
 * view text and dialog messages.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Webpage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Task offers from the home grid: list, details, doing the task, proof upload, share. */
public class TasksTest extends AppTestBase {

    /** Signs in, then home grid "Tasks" (screenNo "2") and the first task of the list. */
    void openFirstTask() throws Exception {
        signInToHome(null, null);
        // btn_claim is tapped before grid item 6 opens the task list.
        device.step("tap", "btn_claim");
        device.step("item", "rv_grid", "6");
        device.settle(3000);
        assertTrue(device.top() instanceof TaskList_Activity);
        // The list holds two tasks, and the high-points tab shows a count of one in its label.
        assertEquals(2, ((RecyclerView) device.view("taskRecycler")).getAdapter().getItemCount());
        assertEquals("High Points (1)", text("highPointTasksTab"));
        device.step("item", "taskRecycler", "0");
        device.settle(3000);
        assertTrue(device.top() instanceof TaskDetails_Activity);
        // Presses the positive button of the dialog that appears when the details open.
        device.step("tap", "android:button1");
    }

    String text(String id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    /**
     * Reads the message view of the dialog currently showing, so that server replies can be
     * compared as plain text.
     */
    String dialogMessage() {
        return ((TextView) device.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The photo picker answers with a small picture file; then submit. */
    void uploadProof() throws Exception {
        // Writes a four-byte file into the activity's cache; its name is what the screen shows
        // after picking.
        File picture = new File(device.top().getCacheDir(), "proof.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        device.step("tap", "imageUploadLayoutClick");
        shadowOf(device.top()).receiveResult(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("proof.png", text("imageNameText"));
        device.step("tap", "submitButton");
        device.settle(3000);
    }

    @Test
    public void taskDetailsOpenTheTaskAndShareIt() throws Exception {
        openFirstTask();
        assertEquals("Install and open ShopKart", text("header_title"));
        assertEquals("150", text("pointsText"));

        device.step("tap", "action_button_text");
        device.settle(500);
        assertTrue(device.top() instanceof Webpage);
        // The task URL replaces "Api/api103/" in the server base with "page/shopkart", so a base
        // ending in ".../Api/api103/" gives ".../page/shopkart".
        assertEquals(server.baseUrl().replace("Api/api103/", "page/shopkart"), device.top().getIntent().getStringExtra("URL"));
        device.step("back");
        device.settle(500);

        // The share layout is tapped twice with a settle in between, and the next started activity
        // must be a chooser whose send text starts with the task's share message.
        device.step("tap", "shareTextLayout");
        device.settle(3000);
        device.step("tap", "shareTextLayout");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Earn rewards by installing ShopKart on RewardMaster"));
        device.step("tap", "shareCopyLayout");
        ClipboardManager clipboard = (ClipboardManager) device.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied share link ends with the id of the first task, "&task=t1".
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("&task=t1"));
    }

    @Test
    public void aProofIsNeededAndPaidOnce() throws Exception {
        openFirstTask();
        // Submit stays hidden until a proof image has been picked.
        assertFalse(device.view("submitButton").isShown());

        uploadProof();
        assertEquals("Proof accepted, 150 points added", dialogMessage());
        device.step("tap", "android:button1");
        uploadProof();
        // A second proof for the same task is refused by the server with its own message.
        assertEquals("You have already submitted proof for this task", dialogMessage());

        device.step("back"); // cancels the dialog
        device.step("back");
        device.settle(500);
        device.step("back");
        device.settle(3000);
        assertTrue(device.top() instanceof Primary_Data_Activity);
        // Three backs lead home. The balance is 650 after one accepted proof of 150, and a second
        // payment would have added another 150.
        assertEquals("650", text("balance_text"));
    }
}
