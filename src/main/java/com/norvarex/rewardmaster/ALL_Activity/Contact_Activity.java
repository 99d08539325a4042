/*
 * A contact screen lets the user send a query through ContactUs_Async, either as general feedback
 * or tied to a withdrawal when the launching intent carries a withdrawId together with
 * transactionId and ticketId extras. When a ticketId is present and the device is online,
 * GetTicketDetails_Async is started for that ticket, and populateDetails fills in the reply and
 * the earlier query from a ContactUs_Model. Intent extras, the userDetails field and the hasTicket
 * flag are read by the click listeners at click time, not when the listeners are attached.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Async.ContactUs_Async;
import com.norvarex.rewardmaster.ALL_Async.GetTicketDetails_Async;
import com.norvarex.rewardmaster.ALL_Models.ContactUs_Model;
import com.norvarex.rewardmaster.ALL_Models.UserDetailModel;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

public class Contact_Activity extends AppCompatActivity {
    public TextView titleText;
    public EditText queryInput;
    public TextView submitButton;
    public ImageView backButton;
    public LinearLayout networkLayout;
    public TextView replyText;
    public LinearLayout replyLayout;
    public TextView withdrawSubmitButton;
    public TextView transactionIdText;
    public LinearLayout ticketLayout;
    /**
     * True only when the extras hold both withdrawId and ticketId; it decides whether ticket
     * details are fetched and which empty-input toast is shown.
     */
    public boolean hasTicket = false;
    /**
     * Loaded from the "UserDetails" preference and may be null, in which case requests send empty
     * strings for email and mobile.
     */
    public UserDetailModel userDetails;
    /**
     * Set by populateDetails; the text watcher compares the current input against this model's
     * query.
     */
    public ContactUs_Model contactUsModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity);
        titleText = findViewById(R.id.titleText);
        submitButton = findViewById(R.id.submitButton);
        queryInput = findViewById(R.id.queryInput);
        replyLayout = findViewById(R.id.replyLayout);
        withdrawSubmitButton = findViewById(R.id.withdrawSubmitButton);
        transactionIdText = findViewById(R.id.transactionIdText);
        replyText = findViewById(R.id.replyText);
        ticketLayout = findViewById(R.id.ticketLayout);
        backButton = findViewById(R.id.backImage);
        networkLayout = findViewById(R.id.networkLayout);

        // Window settings are applied only on Android 8.0 (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            General_Class.applyWindowSettings(this);
        }

        titleText.setText(getIntent().getStringExtra("title"));

        backButton.setOnClickListener(
                v -> Contact_Activity.this.onBackPressed());

        if (General_Class.isNetworkAvailable(this))
            networkLayout.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("withdrawId")) {
                ticketLayout.setVisibility(View.VISIBLE);
                transactionIdText.setText(getIntent().getExtras().getString("transactionId"));
                hasTicket = getIntent().getExtras().containsKey("ticketId");
                withdrawSubmitButton.setOnClickListener(
                        v -> {
                            // This withdraw path sends trimmed text and "1" as the last argument,
                            // where submitButton sends "". When offline, it shows a toast and
                            // closes the screen rather than staying open.
                            if (General_Class.isNetworkAvailable(Contact_Activity.this))
                                new ContactUs_Async(Contact_Activity.this, userDetails == null ? "" : userDetails.getEmailId(), queryInput.getText().toString().trim(), userDetails == null ? "" : userDetails.getMobileNumber(), getIntent().getExtras().getString("withdrawId"), getIntent().getExtras().getString("transactionId"), getIntent().getExtras().getString("ticketId"), "1");
                            else {
                                Toast.makeText(Contact_Activity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
            }
        }
        // Loaded after the withdraw listener is attached; this still works because that lambda
        // reads the field only when clicked.
        userDetails = CommonUtils.loadJsonPreference("UserDetails", new Gson(), UserDetailModel.class);

        submitButton.setOnClickListener(
                v -> {
                    if (General_Class.isNetworkAvailable(this)) {
                        // The empty check uses trimmed text, so whitespace-only input counts as
                        // empty. The no-user and normal paths still send the untrimmed text.
                        if (queryInput.getText().toString().trim().length() != 0) {
                            // There are three request shapes: with no stored user, every field
                            // except the query is ""; with withdrawId present, the withdrawal IDs
                            // are added; otherwise only email, query and mobile are sent.
                            if (userDetails == null)
                                new ContactUs_Async(this, "", queryInput.getText().toString(), "", "", "", "", "");
                            else if (getIntent().getExtras().containsKey("withdrawId")) // for withdraw screen
                                new ContactUs_Async(this, userDetails.getEmailId(), queryInput.getText().toString().trim(), userDetails.getMobileNumber(), getIntent().getExtras().getString("withdrawId"), getIntent().getExtras().getString("transactionId"), getIntent().getExtras().getString("ticketId"), "");
                            else // for normal contact us screen
                                new ContactUs_Async(this, userDetails.getEmailId(), queryInput.getText().toString(), userDetails.getMobileNumber(), "", "", "", "");
                        } else {
                            if (hasTicket)
                                Toast.makeText(Contact_Activity.this, "Please enter your ticket details", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(Contact_Activity.this, "Please enter feedback", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(Contact_Activity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                });

        // Ticket details are fetched only for a ticket and only when online, and only then does
        // withdrawSubmitButton become visible. Offline, a no-internet dialog appears with an empty
        // callback.
        if (hasTicket)
            if (General_Class.isNetworkAvailable(this)) {
                new GetTicketDetails_Async(this, getIntent().getExtras().getString("ticketId"));
                withdrawSubmitButton.setVisibility(View.VISIBLE);
            } else General_Class.showNoInternetDialog(this, true, () -> {
            });
    }

    public final void populateDetails(ContactUs_Model model) {
        try {
            contactUsModel = model;
            // The reply section is shown only for a non-empty reply; otherwise it is hidden.
            if (!General_Class.isStringNullOrEmpty(contactUsModel.getReply())) {
                replyLayout.setVisibility(View.VISIBLE);
                replyText.setText(contactUsModel.getReply());
            } else
                replyLayout.setVisibility(View.GONE);

            // The watcher is attached before setText below, so that setText fires afterTextChanged
            // at once. For example, with query "Late payout" the input matches, so submit is
            // disabled and reads "Submit". Typing "Late payout!" enables it as "Submit Changes".
            queryInput.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable editable) {

                    // Both sides are trimmed, so adding only leading or trailing spaces does not
                    // enable submit.
                    if (queryInput.getText().toString().trim().equals(contactUsModel.getQuery().trim())) {
                        submitButton.setEnabled(false);
                    } else
                        submitButton.setEnabled(true);

                    submitButton.setText(queryInput.getText().toString().trim().equals(contactUsModel.getQuery().trim()) ? "Submit" : "Submit Changes");
                }
            });
            queryInput.setText(contactUsModel.getQuery());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
