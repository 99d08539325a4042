/*
 * Handles the sign-up button. It hides the keyboard, requests the FCM token and starts
 * User_SignUp_Activity.AdIdTask. It then validates any referral code, checks connectivity, and
 * finally asks CredentialManager for a credential using the activity's prepared request. A failed
 * check shows a dialog or toast and stops before the credential request, but the token request and
 * AdIdTask have already been started.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.CancellationSignal;
import android.view.View;
import android.widget.Toast;

import androidx.credentials.CredentialManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SignUpClickListener implements View.OnClickListener {
    public final User_SignUp_Activity activity;
    /**
     * One background thread shared by all instances; CredentialCallback is invoked on it rather
     * than on the main thread.
     */
    private static final ExecutorService CREDENTIAL_EXECUTOR = Executors.newSingleThreadExecutor();

    public SignUpClickListener(User_SignUp_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        General_Class.hideKeyboard(v, activity);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                new User_SignUp_Activity.FcmTokenListener());
        new User_SignUp_Activity.AdIdTask(activity)
                .execute();
        // An empty or all-blank referral field skips validation entirely.
        if (activity.referralInput.getText().toString().trim().length() > 0) {
            // After trimming, a code must be 6 to 10 characters, each a digit or an uppercase
            // letter: "AB12CD" passes, while "ab12cd" and "AB1" fail.
            if (activity.referralInput.getText().toString().trim().length() >= 6
                    && activity.referralInput.getText().toString().trim().length() <= 10) {
                String s = activity.referralInput.getText().toString().trim();
                boolean isAlphaNumeric = true;
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (!Character.isDigit(c) && !Character.isUpperCase(c)) {
                        isAlphaNumeric = false;
                        break;
                    }
                }
                if (!isAlphaNumeric) {
                    General_Class.showAlertDialog(activity, activity.getString(R.string.app_name), "Please enter valid referral code");
                    return;
                }
            } else {
                General_Class.showAlertDialog(activity, activity.getString(R.string.app_name), "Please enter valid referral code");
                return;
            }
        }
        // The untrimmed field text is what gets stored on the request.
        activity.loginRequest.setReferralCode(activity.referralInput.getText().toString());
        if (!General_Class.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        CredentialManager credentialManager = CredentialManager.create(activity);
        // Nothing here cancels this signal, so the request runs until the callback fires.
        CancellationSignal cancellationSignal = new CancellationSignal();
        credentialManager.getCredentialAsync(
                activity,
                activity.credentialRequest,
                cancellationSignal,
                CREDENTIAL_EXECUTOR,
                new User_SignUp_Activity.CredentialCallback(activity));
    }
}
