/*
 * Handles the reply to the give-away request sent by SaveGiveAway_Async. The encrypted payload is
 * decrypted with the request's cipher and parsed into a GiveAwayModel, whose getResponse_status()
 * is checked only for "5", which ends the session. For any other status, a non-empty token and
 * earned-point value are saved. The model is then passed to GiveAway_Activity when the request's
 * activity is one, and a non-empty in-app trigger is fired. Transport failures only close the
 * progress dialog.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.GiveAway_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.GiveAwayModel;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveGiveAwayCallback implements Callback<ApiResponse> {
    private final SaveGiveAway_Async saveGiveAwayAsync;

    public SaveGiveAwayCallback(SaveGiveAway_Async giveAwayAsync) {
        this.saveGiveAwayAsync = giveAwayAsync;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // body() is null for a non-2xx response. The exception is caught below and the response is
        // dropped with an alert.
        ApiResponse apiResponse = response.body();
        GiveAwayModel giveAwayModel;

        try {
            // Closed first so a parse failure cannot leave the dialog on screen.
            General_Class.dismissProgressDialog();
            Gson gson = new Gson();
            giveAwayModel = gson.fromJson(new String(saveGiveAwayAsync.cipher.decrypt(apiResponse.getEncryptData())), GiveAwayModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The alert title comes from Error_Network here, while the other callbacks in this
            // package use the error string.
            General_Class.showAlertDialog(saveGiveAwayAsync.activity, saveGiveAwayAsync.activity.getString(R.string.Error_Network), "Something went wrong. Please try again.");
            return;
        }

        Activity activity = saveGiveAwayAsync.activity;
        try {
            // The status comes from getResponse_status(). A null value throws and is logged by the
            // catch below.
            if(giveAwayModel.getResponse_status().equals("5")){
                General_Class.handleInvalidSession(activity);
                return;
            }

            if (General_Class.isStringNullOrEmpty(giveAwayModel.getUserToken())) {
            } else {
                PreferenceController.getInstance().setString("userToken", giveAwayModel.getUserToken());
            }

            if (General_Class.isStringNullOrEmpty(giveAwayModel.getEarningPoint())) {
            } else {
                PreferenceController.getInstance().setString("EarnedPoints", giveAwayModel.getEarningPoint());
            }

            // The instanceof check means any other activity simply gets no data, with no cast
            // failure. Every status other than "5" reaches this call, so the screen also receives
            // non-success replies.
            if(activity instanceof GiveAway_Activity){
                ((GiveAway_Activity) activity).setGiveAwayData(giveAwayModel);
            }

            // Fired only after the screen has been given the model.
            if (!General_Class.isStringNullOrEmpty(giveAwayModel.getTigerInApp())) {
                FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
                firebaseInAppMessaging.triggerEvent(giveAwayModel.getTigerInApp());
            }
        } catch (Exception e) {
            // Only logged, because the dialog has already been closed.
            e.printStackTrace();
        }
    }

}
