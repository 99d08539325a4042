/*
 * Shows the signed-in user's name, email, mobile number and point balance, and lets them delete
 * their account. onCreate binds the views and wires the back image and a delete confirmation
 * dialog, then fills the screen from stored preferences before starting an online refresh.
 * setProfileData reads the stored "UserDetails" JSON and the stored points on every call, so it
 * can repaint the screen again after newer values are saved.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Async.DeleteAccount_Async;
import com.norvarex.rewardmaster.ALL_Async.ProfileData_Async;
import com.norvarex.rewardmaster.ALL_Models.UserDetailModel;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.CommonUtils;

/**
 * The signed-in user's details and points. ProfileData_Async refreshes the stored points and calls
 * setProfileData; deleting the account (after a confirmation) signs out back to sign-up
 * (DeleteAccountCallback).
 */
public class Profile_Activity extends AppCompatActivity {
    /**
     * These are assigned in onCreate, so setProfileData can only run after that.
     */
    public TextView nameText, emailText, mobileText, pointsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        General_Class.applyWindowSettings(this);
        setContentView(R.layout.activity_profile);
        nameText = findViewById(R.id.nameText);
        emailText = findViewById(R.id.emailText);
        mobileText = findViewById(R.id.mobileText);
        pointsText = findViewById(R.id.pointsText);
        findViewById(R.id.backimage).setOnClickListener(v -> onBackPressed());
        // The dialog only asks. DeleteAccount_Async is built only after the user confirms while
        // online. Cancel has a null listener, so it just closes the dialog.
        findViewById(R.id.deleteAccount).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.delete_account)
                .setMessage("Your account and its points will be removed. This cannot be undone.")
                .setPositiveButton("Delete", (d, which) -> {
                    if (General_Class.isNetworkAvailable(this)) new DeleteAccount_Async(this);
                    else Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(R.string.cancel, null).show());

        // Stored values are painted first, so the screen has content even offline. The online
        // refresh then follows.
        setProfileData();
        if (General_Class.isNetworkAvailable(this)) new ProfileData_Async(this);
    }

    /** Shows the stored user details and points. */
    public void setProfileData() {
        // Gson parses the "UserDetails" preference into a UserDetailModel. The next lines call its
        // getters directly, so they expect the details to have been stored at sign-in.
        UserDetailModel user = CommonUtils.loadJsonPreference("UserDetails", new Gson(), UserDetailModel.class);
        nameText.setText(user.getFirstName());
        emailText.setText(user.getEmailId());
        mobileText.setText(user.getMobileNumber());
        // The points come from PreferenceController, not from the user model. For example, a
        // stored 250 shows as "250 " followed by the localized points word.
        pointsText.setText(PreferenceController.getInstance().getEarnedPoints() + " " + getString(R.string.points));
    }
}
