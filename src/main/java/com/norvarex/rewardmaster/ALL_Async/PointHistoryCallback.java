/*
 * Handles the server's reply to a point-history request started by PointHistory_Async. The reply's
 * encrypted payload is decrypted with that request's cipher and parsed by Gson into a
 * PointHistory_Model. Its status then decides the path: "5" ends the session, "1" and "2" hand the
 * model to the screen that matches the request's category, and "0" shows the server message.
 * Before that routing, a non-empty user token and the earned points are saved. After it, a
 * non-empty in-app trigger name is fired through Firebase In-App Messaging. The request
 * constructor sets the activity, category, sourceId and cipher before it enqueues this callback,
 * and this class reads all four.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.MyReward_Activity;
import com.norvarex.rewardmaster.ALL_Activity.PointHistoryOnly_Activity;
import com.norvarex.rewardmaster.ALL_Activity.PointHistory_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the request object rather than copies of its fields, so the activity, category, sourceId
 * and cipher are read only when the reply arrives.
 */
class PointHistoryCallback implements Callback<ApiResponse> {
    private final PointHistory_Async pointHistoryAsync;

    public PointHistoryCallback(PointHistory_Async inHTL) {
        pointHistoryAsync = inHTL;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        General_Class.dismissProgressDialog();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // body() is null for a non-2xx response. The NullPointerException from that case is caught
        // below, and the response is dropped with an alert.
        ApiResponse apiResponse = response.body();
        PointHistory_Model pointHistoryModel;

        try {
            // Dismissing first closes the dialog even when decryption or parsing throws.
            General_Class.dismissProgressDialog();
            Gson gson = new Gson();
            // The encrypted data is decrypted to bytes, turned into a String with the platform
            // default charset, and parsed. Any failure returns early, so pointHistoryModel is
            // always assigned past this block.
            pointHistoryModel = gson.fromJson(new String(pointHistoryAsync.cipher.decrypt(apiResponse.getEncryptData())), PointHistory_Model.class);
        } catch (Exception e) {
            e.printStackTrace();
            General_Class.showAlertDialog(pointHistoryAsync.activity, pointHistoryAsync.activity.getString(R.string.error), "Something went wrong. Please try again.");
            return;
        }

        Activity activity = pointHistoryAsync.activity;
        String sourceId = pointHistoryAsync.sourceId;
        String category = pointHistoryAsync.category;

        try {
            // Status "5" is checked before anything is stored, so an invalid session leaves the
            // saved token and points untouched. A null status throws here and is logged by the
            // catch below.
            if(pointHistoryModel.getStatus().equals("5")){
                General_Class.handleInvalidSession(activity);
                return;
            }

            // A missing or empty token keeps the one already saved; only a non-empty token
            // replaces it.
            if (General_Class.isStringNullOrEmpty(pointHistoryModel.getUserToken())) {
            } else {
                PreferenceController.getInstance().setString("userToken", pointHistoryModel.getUserToken());
            }
            // Unlike the token, EarnedPoints is written without an empty check, so whatever
            // getEarningPoint() returns is stored.
            PreferenceController.getInstance().setString("EarnedPoints", pointHistoryModel.getEarningPoint());


            // Category "10" (scan & pay payments) fills MyReward_Activity's list. Categories "17"
            // and "0" expect a PointHistory_Activity and pass the category through. Every other
            // category expects PointHistoryOnly_Activity. If the cast does not match, the
            // ClassCastException is swallowed by the catch.
            if (pointHistoryModel.getStatus().equals("1")) {
                if (category.equals("10")) {
                    ((MyReward_Activity) activity).historyFragment.setHistoryData(pointHistoryModel, sourceId);
                } else if (category.equals("17") || category.equals("0")) {
                    if(category.equals("17")){
                        ((PointHistory_Activity) activity).setPointHistoryData("17", pointHistoryModel, sourceId);
                    }else {
                        ((PointHistory_Activity) activity).setPointHistoryData("0", pointHistoryModel, sourceId);
                    }
                } else {
                    if (category.equals("19") || category.equals("35") || category.equals("15")
                            || category.equals("11") || category.equals("13")) {
                        ((PointHistoryOnly_Activity) activity).setPointHistoryData(pointHistoryModel);
                    } else {
                        ((PointHistoryOnly_Activity) activity).setPointHistoryData(pointHistoryModel);
                    }
                }
            } else if (pointHistoryModel.getStatus().equals("0")) {
                // Status "0" shows the server's message. A status other than "0", "1", "2" or "5"
                // updates no screen and shows nothing.
                General_Class.showAlertDialog(activity, activity.getString(R.string.error),
                        pointHistoryModel.getMessage());
            } else if (pointHistoryModel.getStatus().equals("2")) {
                // Status "2" follows the same category routing as status "1", so the screen
                // receives the model in both cases.
                if (category.equals("10")) {
                    ((MyReward_Activity) activity).historyFragment.setHistoryData(pointHistoryModel, sourceId);
                } else if (category.equals("17") || category.equals("0")) {
                    if(category.equals("17")){
                        ((PointHistory_Activity) activity).setPointHistoryData("17", pointHistoryModel, sourceId);
                    }else {
                        ((PointHistory_Activity) activity).setPointHistoryData("0", pointHistoryModel, sourceId);
                    }
                } else {
                    if (category.equals("19") || category.equals("35") || category.equals("15")
                            || category.equals("11") || category.equals("13")) {
                        ((PointHistoryOnly_Activity) activity).setPointHistoryData(pointHistoryModel);
                    } else {
                        ((PointHistoryOnly_Activity) activity).setPointHistoryData(pointHistoryModel);
                    }
                }
            }

            // Reached for every status except "5", including "0", and only after the screen has
            // been updated.
            if (!General_Class.isStringNullOrEmpty(pointHistoryModel.getTigerInApp())) {
                FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
                firebaseInAppMessaging.triggerEvent(pointHistoryModel.getTigerInApp());
            }
        } catch (Exception e) {
            // Errors at this stage, such as a null status or a cast to the wrong activity type,
            // are only logged, because the progress dialog is already closed.
            e.printStackTrace();
        }
    }

}
