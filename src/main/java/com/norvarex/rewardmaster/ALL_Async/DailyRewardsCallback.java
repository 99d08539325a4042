/*
 * Handles the reply to the daily-reward fetch queued by DailyRewards_Async. It hides the progress
 * dialog, decrypts the encrypted payload with that request object's cipher and parses it with Gson
 * into a Daily_Rewards_Model. Status "5" ends the session before anything is stored. Otherwise a
 * non-empty token and point balance are saved to preferences, status "1" hands the model to the
 * activity, and "0" or "2" show the server's message. A non-empty in-app event name is then fired
 * through Firebase In-App Messaging.
 */
package com.norvarex.rewardmaster.ALL_Async;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.DailyRewards_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.Daily_Rewards_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DailyRewardsCallback implements Callback<ApiResponse> {
    /**
     * Supplies the cipher that decrypts the reply, so it is the same Aes_Cipher instance the
     * request object created.
     */
    public final DailyRewards_Async dailyRewardsAsync;
    public final DailyRewards_Activity activity;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
        // A cancelled call gets no alert, but the dialog has already been dismissed either way.
        if (!call.isCanceled()) {
            General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
        }
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        Daily_Rewards_Model dailyRewards_Model;
        try {
            // Dismissing first inside the try hides the progress even when a null body, decryption
            // or Gson parsing throws. Those cases print the trace, show an alert and return.
            General_Class.dismissProgressDialog();
            // The decrypted bytes become a String with the platform default charset before Gson
            // maps them onto the model.
            dailyRewards_Model = new Gson().fromJson(new String(dailyRewardsAsync.cipher.decrypt(apiResponse.getEncryptData())), Daily_Rewards_Model.class);
        } catch (Exception e) {
            e.printStackTrace();
            General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
            return;
        }
        DailyRewards_Activity dailyRewards_Activity = this.activity;
        try {
            // A null status makes equals throw here; the outer catch only prints it, so the user
            // sees nothing.
            if (dailyRewards_Model.getStatus().equals("5")) {
                General_Class.handleInvalidSession(dailyRewards_Activity);
                return;
            }
            // Token and points are stored before the status branch, so statuses "0" and "2" update
            // them too. A null or empty value leaves the stored one as it was.
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Model.getUserToken())) {
                PreferenceController.getInstance().setString("userToken", dailyRewards_Model.getUserToken());
            }
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Model.getEarningPoint())) {
                PreferenceController.getInstance().setString("EarnedPoints", dailyRewards_Model.getEarningPoint());
            }
            // Any other status, such as "3", shows nothing here but still reaches the in-app
            // trigger below.
            if (dailyRewards_Model.getStatus().equals("1")) {
                dailyRewards_Activity.showDailyRewards(dailyRewards_Model);
            } else if (dailyRewards_Model.getStatus().equals("0")) {
                General_Class.showAlertDialog(dailyRewards_Activity, dailyRewards_Activity.getString(R.string.oopss), dailyRewards_Model.getMessage());
            } else if (dailyRewards_Model.getStatus().equals("2")) {
                General_Class.showAlertDialog(dailyRewards_Activity, dailyRewards_Activity.getString(R.string.oopss), dailyRewards_Model.getMessage());
            }
            // Reached for every status except "5", after the screen has been updated or the alert
            // shown.
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(dailyRewards_Model.getTigerInApp());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public DailyRewardsCallback(DailyRewards_Async dailyRewards_Async, DailyRewards_Activity dailyRewards_Activity) {
        this.dailyRewardsAsync = dailyRewards_Async;
        this.activity = dailyRewards_Activity;
    }
}
