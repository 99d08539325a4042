/*
 * Handles the reply to the profile request sent by ProfileData_Async. The encrypted payload is
 * decrypted with that request's cipher and parsed into a UserProfileModels. Status "5" ends the
 * session before anything is saved. Otherwise a non-empty token and a non-empty earned-point value
 * are stored, then status "1" tells Profile_Activity to refresh, while "0" and "2" show the
 * server's message. A transport failure closes the progress dialog and, unless the call was
 * cancelled, shows a connection alert.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Profile_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.UserProfileModels;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is kept here separately because ProfileData_Async stores only its cipher.
 */
class ProfileDataCallback implements Callback<ApiResponse> {
        private final ProfileData_Async proInHTL;
        private final Activity activity;

        public ProfileDataCallback(ProfileData_Async inHTL, Activity context) {
            this.proInHTL = inHTL;
            this.activity = context;
        }

        @Override
        public final void onFailure(Call<ApiResponse> call, Throwable t) {
            General_Class.dismissProgressDialog();
            // Cancelled calls close the dialog silently. Every other failure, timeouts included,
            // shows the same connection message.
            if (!call.isCanceled()) {
                General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                        "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
            }
        }

        @Override
        public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // body() is null for a non-2xx response. The resulting exception is caught below and
            // an error is shown.
            ApiResponse apiResponse = response.body();
            UserProfileModels profileModel;

            try {
                // Closing the dialog first keeps it from staying open when decryption or parsing
                // fails.
                General_Class.dismissProgressDialog();
                Gson gson = new Gson();
                // Any exception in decryption or parsing returns early, so profileModel is
                // assigned whenever the code below runs.
                profileModel = gson.fromJson(new String(proInHTL.cipher.decrypt(apiResponse.getEncryptData())), UserProfileModels.class);
            } catch (Exception e) {
                e.printStackTrace();
                General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                        "Oops! Something went wrong. please try again.");
                return;
            }

            try {
                // Checked before any preference write, so an invalid session stores nothing.
                if(profileModel.getStatus().equals("5")){
                    General_Class.handleInvalidSession(activity);
                    return;
                }

                if (General_Class.isStringNullOrEmpty(profileModel.getUserToken())) {
                } else {
                    PreferenceController.getInstance().setString("userToken", profileModel.getUserToken());
                }

                if (General_Class.isStringNullOrEmpty(profileModel.getUserToken())) {
                } else {
                    PreferenceController.getInstance().setString("userToken", profileModel.getUserToken());
                }

                // Earned points are written only when non-empty, so an empty value keeps the last
                // saved total.
                if (General_Class.isStringNullOrEmpty(profileModel.getEarningPoint())) {
                } else {
                    PreferenceController.getInstance().setString("EarnedPoints", profileModel.getEarningPoint());
                }

                // Only status "1" updates the screen. If the activity is not a Profile_Activity,
                // the cast throws and the catch below logs it.
                if (profileModel.getStatus().equals("1")) {
                    if (!General_Class.isStringNullOrEmpty(profileModel.getEarningPoint()))
                        PreferenceController.getInstance().setString("EarnedPoints", profileModel.getEarningPoint());
                    ((Profile_Activity) activity).setProfileData();
                } else if (profileModel.getStatus().equals("0")) {
                    General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                            profileModel.getMessage());
                } else if (profileModel.getStatus().equals("2")) {
                    General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                            profileModel.getMessage());
                }

            } catch (Exception e) {
                // Errors after parsing, such as a null status, are only logged, because the dialog
                // is already closed.
                e.printStackTrace();
            }
        }
 }
