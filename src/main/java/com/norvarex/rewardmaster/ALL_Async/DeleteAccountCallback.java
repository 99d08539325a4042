/*
 * Handles the reply to the account-deletion request from DeleteAccount_Async. It hides the
 * progress dialog, decrypts and parses the payload into Primary_Models, and shows a generic alert
 * if that fails. Status "5" runs the invalid-session handler. Otherwise token and balance are
 * stored when present. Status "1" clears user data, runs the invalid-session handler and closes
 * the task's activities. Any other status shows the server's message when it is non-empty.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Profile_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteAccountCallback implements Callback<ApiResponse> {
    public final DeleteAccount_Async deleteAccountAsync;
    public final Activity activity;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
        if (!call.isCanceled()) {
            General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
        }
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        Primary_Models primary_Models;
        // A null body makes getEncryptData throw, which lands in this catch with the rest.
        try {
            // This runs first so the progress is hidden even when a null body, decryption or
            // parsing throws. Those cases print, show a message and return.
            General_Class.dismissProgressDialog();
            primary_Models = new Gson().fromJson(new String(deleteAccountAsync.cipher.decrypt(apiResponse.getEncryptData())), Primary_Models.class);
        } catch (Exception e) {
            e.printStackTrace();
            General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), "Something went wrong. Please try again.");
            return;
        }
        // This is the same activity as the callback's own field, because DeleteAccount_Async
        // passes the one it stores.
        Activity activity = deleteAccountAsync.activity;
        try {
            // Checked before any preference write, so an ended session stores nothing.
            if (primary_Models.getStatus().equals("5")) {
                General_Class.handleInvalidSession(activity);
                return;
            }
            if (!General_Class.isStringNullOrEmpty(primary_Models.getUserToken())) {
                PreferenceController.getInstance().setString("userToken", primary_Models.getUserToken());
            }
            if (!General_Class.isStringNullOrEmpty(primary_Models.getEarningPoint())) {
                PreferenceController.getInstance().setString("EarnedPoints", primary_Models.getEarningPoint());
            }
            // Success requires the activity to be a Profile_Activity. User data is cleared first,
            // then the session handler runs, and finishAffinity closes this activity and those
            // below it in its task.
            if (primary_Models.getStatus().equals("1")) {
                General_Class.clearUserData();
                Activity profileActivity = (Profile_Activity) activity;
                General_Class.handleInvalidSession(profileActivity);
                profileActivity.finishAffinity();
            } else if (!General_Class.isStringNullOrEmpty(primary_Models.getMessage())) {
                General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), primary_Models.getMessage());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public DeleteAccountCallback(DeleteAccount_Async deleteAccount_Async, Activity activity) {
        this.deleteAccountAsync = deleteAccount_Async;
        this.activity = activity;
    }
}
