/*
 * Handles the reply to the color request sent by SaveColorModule_Async. The encrypted payload is
 * decrypted with the request's cipher and parsed into a ColorResponse_Model, and status "5" ends
 * the session and stops there. Otherwise a non-empty token and earned-point value are saved and
 * the named in-app event is triggered. The status then picks the outcome: "1" hands the model to
 * MatchColor_Activity, while "0" and "2" show the server message in a dialog that also receives
 * the reply's ad flag. A transport failure closes the dialog and shows a connection alert unless
 * the call was cancelled.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveColorModuleCallback implements Callback<ApiResponse> {
    private final SaveColorModule_Async saveColorModuleAsync;
    /**
     * This activity serves the failure and parse-error alerts. The success path reads the request
     * object's own activity instead.
     */
    private final Activity activity;

    public SaveColorModuleCallback(SaveColorModule_Async colorModuleAsync, Activity context) {
        this.saveColorModuleAsync = colorModuleAsync;
        this.activity = context;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
        // Cancelled calls close the dialog without an alert.
        if(!call.isCanceled()) {
            General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                    "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
        }
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // body() is null for a non-2xx response. The exception is caught below and an error dialog is
        // shown.
        ApiResponse apiResponse = response.body();
        ColorResponse_Model colorResponseModel;

        try {
            // Closed before parsing so a decrypt or parse failure cannot leave it open.
            General_Class.dismissProgressDialog();
            Gson gson = new Gson();
            // A decrypt or parse failure returns early, so colorResponseModel is set for the rest
            // of the method.
            colorResponseModel = gson.fromJson(new String(saveColorModuleAsync.cipher.decrypt(apiResponse.getEncryptData())), ColorResponse_Model.class);
        } catch (Exception e) {
            e.printStackTrace();
            General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                    "Oops! Something went wrong. Please try again.");
            return;
        }

        // Shadows the field with the request object's activity. Both hold the context passed to
        // SaveColorModule_Async, so either gives the same screen.
        Activity activity = saveColorModuleAsync.activity;
        try {
            // Status "5" returns before any preference write or event trigger.
            if(colorResponseModel.getStatus().equals("5")){
                General_Class.handleInvalidSession(activity);
                return;
            }

            if (General_Class.isStringNullOrEmpty(colorResponseModel.getUserToken())) {
            } else {
                PreferenceController.getInstance().setString("userToken", colorResponseModel.getUserToken());
            }

            if (General_Class.isStringNullOrEmpty(colorResponseModel.getEarningPoint())) {
            } else {
                PreferenceController.getInstance().setString("EarnedPoints", colorResponseModel.getEarningPoint());
            }

            // Fired before the status branches, so the event runs even when the reply carries
            // status "0" or "2".
            if (!General_Class.isStringNullOrEmpty(colorResponseModel.getTigerInApp())) {
                FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
                firebaseInAppMessaging.triggerEvent(colorResponseModel.getTigerInApp());
            }

            // The cast expects the request to have come from MatchColor_Activity. For any other
            // activity, the ClassCastException is logged by the catch below.
            if (colorResponseModel.getStatus().equals("1")) {
                ((MatchColor_Activity) activity).setColorResponse(colorResponseModel);
            } else if (colorResponseModel.getStatus().equals("0")) {
                // getIsAdsshow() passes the reply's ad flag into the message dialog. Statuses "0"
                // and "2" are handled identically.
                General_Class.showMessageDialogWithAds(activity, activity.getString(R.string.error),
                        colorResponseModel.getMessage(), colorResponseModel.getIsAdsshow());
            } else if (colorResponseModel.getStatus().equals("2")) {
                General_Class.showMessageDialogWithAds(activity, activity.getString(R.string.error),
                        colorResponseModel.getMessage(), colorResponseModel.getIsAdsshow());
            }


            if (!General_Class.isStringNullOrEmpty(colorResponseModel.getTigerInApp())) {
                FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
                firebaseInAppMessaging.triggerEvent(colorResponseModel.getTigerInApp());
            }
        } catch (Exception e) {
            // Only logged, because the dialog is already closed and no alert is shown for errors
            // at this stage.
            e.printStackTrace();
        }
    }
}
