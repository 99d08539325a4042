/*
 * Shows the user's referral code and the steps of how referring works, and lets the user copy or
 * share them. onCreate wires each button to a separate listener class, and those listeners read
 * this activity's public fields back. It then fetches the invite data, or offers a retry dialog
 * when offline. setReferData stores the reply, fills the code and step list, and reveals the
 * content. shareText sends the message through ImageShareRefer_Async when the reply carries an
 * image, and otherwise as plain text through a system chooser.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvarex.rewardmaster.ALL_Adapter.ReferHowToWork_Adapter;
import com.norvarex.rewardmaster.ALL_Async.ImageShareRefer_Async;
import com.norvarex.rewardmaster.ALL_Async.InviteData_Async;
import com.norvarex.rewardmaster.ALL_Models.ReferResponseModel;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.io.File;

/**
 * Refer a friend: shows the user's referral code and how referring works. The code is copied as
 * "<app name> Referral Code: <code>" (ReferralCodeClickListener, CopyReferralCodeClickListener); the
 * share buttons (WhatsAppReferShareClickListener, TelegramReferShareClickListener,
 * MoreReferShareClickListener) share the server's message, with its image when there is one.
 */
public class Refer_Activity extends AppCompatActivity {
    /**
     * Assigned only in setReferData. shareText dereferences it for the image URL.
     */
    public ReferResponseModel referData;
    /** The share target handed to ImageShareRefer_Async: "1" Telegram, "2" WhatsApp, else a chooser. */
    public String shareFlag = "0";
    public long lastClickTime;
    public LinearLayout contentLayout;
    public TextView referCodeText;
    public RecyclerView howToWorkRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_refer);
        contentLayout = findViewById(R.id.contentLayout);
        referCodeText = findViewById(R.id.referCodeText);
        howToWorkRecycler = findViewById(R.id.howToWorkRecycler);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.codeLayout).setOnClickListener(new ReferralCodeClickListener(this));
        findViewById(R.id.copyText).setOnClickListener(new CopyReferralCodeClickListener(this));
        findViewById(R.id.whatsappShare).setOnClickListener(new WhatsAppReferShareClickListener(this));
        findViewById(R.id.telegramShare).setOnClickListener(new TelegramReferShareClickListener(this));
        findViewById(R.id.moreShare).setOnClickListener(new MoreReferShareClickListener(this));

        // The buttons read referData, so the content stays hidden until the reply has set it.
        if (General_Class.isNetworkAvailable(this)) {
            new InviteData_Async(this);
        } else {
            // The runnable builds a new InviteData_Async only when the dialog invokes it.
            General_Class.showNoInternetDialog(this, true, () -> new InviteData_Async(this));
        }
    }

    /** The reply of InviteData_Async (status "1" or "2"). */
    public void setReferData(ReferResponseModel model) {
        referData = model;
        referCodeText.setText(model.getReferralCode());
        // Without how-to-work steps, the recycler gets no adapter or layout manager and stays
        // empty. The code and share buttons are still revealed.
        if (model.getHowToWork() != null) {
            // The adapter is configured through public fields rather than a constructor. All three
            // are set before setAdapter, so binding never sees them unset.
            ReferHowToWork_Adapter adapter = new ReferHowToWork_Adapter();
            adapter.activity = this;
            adapter.items = model.getHowToWork();
            adapter.inflater = getLayoutInflater();
            howToWorkRecycler.setLayoutManager(new LinearLayoutManager(this));
            howToWorkRecycler.setAdapter(adapter);
        }
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void copyReferralText(String text) {
        // "Referral Code" is only the clip's label. The pasted text is the argument, such as the
        // line ReferralCodeClickListener builds.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", text));
        Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT).show();
    }

    /** The message may hold HTML; it is shared as plain text. */
    public void shareText(String message) {
        // Tags are dropped and entities decoded. For example, "Join <b>now</b> &amp; earn" becomes
        // "Join now & earn".
        String text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString();
        String image = referData.getShareImage();
        if (!General_Class.isStringNullOrEmpty(image)) {
            ImageShareRefer_Async imageShare = new ImageShareRefer_Async();
            imageShare.activity = this;
            imageShare.imageUrl = image;
            imageShare.text = text;
            // shareFlag is read at this moment, so a share button must set it before calling
            // shareText.
            imageShare.shareType = shareFlag;
            // The name is the URL's last path segment with no directory. For example,
            // ".../img/refer.png" gives the relative file "refer.png".
            imageShare.imageFile = new File(Uri.parse(image).getLastPathSegment());
            imageShare.execute();
        } else {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)).putExtra(Intent.EXTRA_TEXT, text);
            // This branch ignores shareFlag, so WhatsApp or Telegram targeting only reaches image
            // shares. Text-only shares always go through the chooser.
            startActivity(Intent.createChooser(share, "Share"));
        }
    }
}
