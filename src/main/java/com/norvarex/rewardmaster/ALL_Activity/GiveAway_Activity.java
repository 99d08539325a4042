/*
 * Loads the giveaway screen through GiveAway_Async and submits typed codes through
 * SaveGiveAway_Async, and setGiveAwayData treats every reply field as optional. The submit handler
 * trims and checks the code before any request is made. The social and code lists each get an
 * adapter whose taps open a URL, open a screen or copy a coupon.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.GiveAway_Adapter;
import com.norvarex.rewardmaster.ALL_Adapter.SocialImage_Adapter;
import com.norvarex.rewardmaster.ALL_Async.GiveAway_Async;
import com.norvarex.rewardmaster.ALL_Async.SaveGiveAway_Async;
import com.norvarex.rewardmaster.ALL_Models.GiveAwayModel;
import com.norvarex.rewardmaster.ALL_Models.HomeDataItem;
import com.norvarex.rewardmaster.ALL_Models.IconListItemModel;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

import java.util.List;

/**
 * Giveaway codes: the user types a code and submits it; the server credits a valid unused code
 * once. Below, the codes already redeemed and the social pages where new codes are posted.
 */
public class GiveAway_Activity extends AppCompatActivity {
    public TextView headertext, noteText, helpText, submitButton;
    public EditText codeInput;
    public RecyclerView socialRecyclerView, giveawayRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }
        setContentView(R.layout.activity_giveaway);
        headertext = findViewById(R.id.headertext);
        noteText = findViewById(R.id.noteText);
        helpText = findViewById(R.id.helpText);
        submitButton = findViewById(R.id.submitButton);
        codeInput = findViewById(R.id.codeInput);
        socialRecyclerView = findViewById(R.id.socialRecyclerView);
        giveawayRecyclerView = findViewById(R.id.giveawayRecyclerView);
        CommonUtils.setPreferenceText(headertext);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        submitButton.setOnClickListener(v -> {
            // Trimming first means a code made only of spaces counts as empty and sends nothing.
            String code = codeInput.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(this, "Please enter giveaway code", Toast.LENGTH_SHORT).show();
                return;
            }
            // The keyboard is hidden only on a valid submit; an empty code leaves it up alongside
            // the toast.
            General_Class.hideKeyboard(v, this);
            new SaveGiveAway_Async(this, code);
        });
        // Offline, the first load is deferred to the no-internet dialog's retry callback.
        if (!General_Class.isNetworkAvailable(this)) {
            General_Class.showNoInternetDialog(this, true, () -> new GiveAway_Async(this));
        } else {
            new GiveAway_Async(this);
        }
    }

    /** The load reply and every submit reply: a message is shown, lists the reply carries replace the old ones. */
    public void setGiveAwayData(GiveAwayModel model) {
        // Runs on every reply, load or submit, and re-reads the stored preference text into the
        // header.
        CommonUtils.setPreferenceText(headertext);
        // An empty response means there is no message to show. A status of "1" marks success: it
        // clears the input for the next code and picks the giveaway title, while any other status
        // picks the error title.
        if (!General_Class.isStringNullOrEmpty(model.getResponse())) {
            boolean won = "1".equals(model.getResponse_status());
            if (won) codeInput.setText("");
            General_Class.showMessageDialogWithAds(this, won ? getString(R.string.giveaway_code) : getString(R.string.oopss),
                    model.getResponse(), model.getIsShowAds());
        }
        // Each text field overrides the view only when present, so a reply that omits it keeps the
        // earlier text.
        if (!General_Class.isStringNullOrEmpty(model.getBtnName())) submitButton.setText(model.getBtnName());
        if (!General_Class.isStringNullOrEmpty(model.getHomeNote())) noteText.setText(model.getHomeNote());
        // The help link appears only when a URL arrives; a later reply without one leaves it
        // visible, still opening the older URL.
        if (!General_Class.isStringNullOrEmpty(model.getHelpVideoUrl())) {
            helpText.setVisibility(View.VISIBLE);
            helpText.setOnClickListener(v -> General_Class.openUrl(this, model.getHelpVideoUrl()));
        }
        if (model.getTopAds() != null) {
            General_Class.loadTopAds(this, (LinearLayout) findViewById(R.id.bannerLayout), model.getTopAds());
        }
        // A null list keeps the current adapter; a non-null one, even an empty one, replaces it
        // with a new adapter.
        if (model.getSocialMedia() != null) {
            List<IconListItemModel> social = model.getSocialMedia();
            SocialImage_Adapter socialAdapter = new SocialImage_Adapter();
            socialAdapter.activity = this;
            socialAdapter.items = social;
            // The click reads from the captured list, the same object the adapter shows, so
            // positions line up.
            socialAdapter.itemClickListener = position -> General_Class.openUrl(this, social.get(position).getUrl());
            socialRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            socialRecyclerView.setAdapter(socialAdapter);
        }
        if (model.getGiveawayCodeList() != null) {
            List<HomeDataItem> codes = model.getGiveawayCodeList();
            GiveAway_Adapter codesAdapter = new GiveAway_Adapter();
            codesAdapter.activity = this;
            codesAdapter.items = codes;
            codesAdapter.inflater = LayoutInflater.from(this);
            // Card taps route the code entry through openScreen like the home tiles, and the
            // button copies its coupon text to the clipboard under the label "coupon".
            codesAdapter.listener = new GiveAway_Adapter.GiveListItemClick() {
                @Override
                public void onCardClick(int position) {
                    HomeDataItem item = codes.get(position);
                    General_Class.openScreen(GiveAway_Activity.this, item.getScreenNo(), item.getTitle(), item.getUrl(),
                            item.getId(), item.getTaskId(), item.getEventName(), item.getPackageName());
                }

                @Override
                public void onButtonClick(int position) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // setPrimaryClip replaces whatever the clipboard held before.
                    clipboard.setPrimaryClip(ClipData.newPlainText("coupon", codes.get(position).getCoupanCode()));
                    Toast.makeText(GiveAway_Activity.this, "Copied!", Toast.LENGTH_SHORT).show();
                }
            };
            giveawayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            giveawayRecyclerView.setAdapter(codesAdapter);
        }
    }
}
