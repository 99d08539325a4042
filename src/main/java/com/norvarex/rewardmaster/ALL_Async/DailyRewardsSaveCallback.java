/*
 * Handles the reply to the reward-save request queued by DailyRewards_Save_Async. It hides the
 * progress dialog, decrypts the payload with that request's cipher and parses it into a
 * DailyRewards_Save_Model. A failure at that stage shows a save-specific alert. Status "5" ends
 * the session before any preference write. Otherwise a non-empty token and balance are stored, and
 * the outcome is passed to DailyRewards_Activity. A non-empty in-app event name is then triggered
 * through Firebase.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.DailyRewards_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.DailyRewards_Save_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DailyRewardsSaveCallback implements Callback<ApiResponse> {
    public final DailyRewards_Save_Async dailyRewardsSaveAsync;
    /**
     * Typed as a plain Activity here, but the save outcome is delivered by casting it to
     * DailyRewards_Activity.
     */
    public final Activity activity;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
        // Cancelled calls stay silent; only other failures, such as timeouts or no network, show
        // the alert.
        if (!call.isCanceled()) {
            General_Class.showAlertDialog(activity, activity.getString(R.string.oopss), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
        }
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        DailyRewards_Save_Model dailyRewards_Save_Model;
        try {
            // This comes first in the try so the progress disappears even if a null body,
            // decryption or parsing throws. Those paths print, show an alert and return.
            General_Class.dismissProgressDialog();
            // Uses the Aes_Cipher kept by the request object, then the platform default charset to
            // turn the bytes into JSON text.
            dailyRewards_Save_Model = new Gson().fromJson(new String(dailyRewardsSaveAsync.cipher.decrypt(apiResponse.getEncryptData())), DailyRewards_Save_Model.class);
        } catch (Exception e) {
            e.printStackTrace();
            // This message differs from the fetch callback's, so a failed parse here reads as a
            // failed save.
            General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.oopss), "Something went wrong while saving your reward. Please try again.");
            return;
        }
        try {
            // Checked before any preference write, and here a session end goes to
            // handleInvalidSession.
            if (dailyRewards_Save_Model.getStatus().equals("5")) {
                General_Class.handleInvalidSession(activity);
                return;
            }
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Save_Model.getUserToken())) {
                PreferenceController.getInstance().setString("userToken", dailyRewards_Save_Model.getUserToken());
            }
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Save_Model.getEarningPoint())) {
                PreferenceController.getInstance().setString("EarnedPoints", dailyRewards_Save_Model.getEarningPoint());
            }
            // Statuses "1", "2" and "3" all count as saved and pass the whole model. Status "0"
            // passes only the message and the show-ads flag. Any other value updates no screen.
            if (dailyRewards_Save_Model.getStatus().equals("1") || dailyRewards_Save_Model.getStatus().equals("2") || dailyRewards_Save_Model.getStatus().equals("3")) {
                ((DailyRewards_Activity) activity).onRewardSaved(dailyRewards_Save_Model);
            } else if (dailyRewards_Save_Model.getStatus().equals("0")) {
                ((DailyRewards_Activity) activity).onRewardSaveFailed(dailyRewards_Save_Model.getMessage(), dailyRewards_Save_Model.getIsShowAds());
            }
            // Runs after the activity has been told the outcome, for every status except "5".
            if (!General_Class.isStringNullOrEmpty(dailyRewards_Save_Model.getTigerInApp())) {
                FirebaseInAppMessaging.getInstance().triggerEvent(dailyRewards_Save_Model.getTigerInApp());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public DailyRewardsSaveCallback(DailyRewards_Save_Async dailyRewards_Save_Async, Activity activity) {
        this.dailyRewardsSaveAsync = dailyRewards_Save_Async;
        this.activity = activity;
    }
}
