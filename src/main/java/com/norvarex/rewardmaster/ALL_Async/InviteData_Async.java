/*
 * Fetches the user's referral data: creating an instance sends the request, and the callback
 * passes the decrypted reply back to the calling screen. The constructor gathers stored session,
 * device and usage values into a JSONObject, encrypts and hex-encodes it, and enqueues
 * getReferData with the stored token and a random number while a progress dialog shows. The reply
 * is decoded into ReferResponseModel, the stored token and points are refreshed, and the status
 * code decides what happens next.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Refer_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.ReferResponseModel;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteData_Async {

    public final Activity activity;
    public final Aes_Cipher cipher;

    public InviteData_Async(final Activity activity) {

        this.activity = activity;
        cipher = new Aes_Cipher();

        try {

            // The dialog is closed on every path: first thing in onResponse, in onFailure, and in
            // the outer catch if building or sending the request throws.
            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("WE1RRN6", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("45RFDSF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("GZ6JFZ9", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("QY2SXT1", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("IT1NSJ4", Build.MODEL);
            jsonObject.put("BNVBN", Build.VERSION.RELEASE);
            jsonObject.put("OV4FEC9", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("YD2GAP8", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("ZO6TWD0", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

            // Drawn with bounds 1 and 1000000, then sent both inside the encrypted body and as the
            // plain second argument of getReferData, so the two always carry the same number.
            int randomNo = General_Class.getRandomNumber(1, 1000000);

            jsonObject.put("ZF0LJE4", randomNo);

            // Any stored value other than 1 skips the whole SolarEngine block.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {

                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;

                // SolarEngine ids are only sent once the SDK is initialised and the user is logged in
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi apiService = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);

            // The request body is sent encrypted and hex-encoded
            apiService.getReferData(
                    PreferenceController.getInstance().getString("userToken"),
                    String.valueOf(randomNo),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(String.valueOf(jsonObject)))).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    // If the body is null, getEncryptData below throws inside the try, so the
                    // catch shows the generic alert; the dialog is already closed by then.
                    ApiResponse apiResponse = response.body();

                    try {

                        General_Class.dismissProgressDialog();

                        ReferResponseModel referResponseModel = new Gson().fromJson(
                                new String(Aes_Cipher.decrypt(apiResponse.getEncryptData())), ReferResponseModel.class);

                        // Status "5" goes only to the invalid-session handler and skips the token,
                        // points and in-app updates below.
                        if (referResponseModel.getStatus().equals("5")) {

                            General_Class.handleInvalidSession(activity);

                        } else {

                            // For any other status, a non-empty token or point balance overwrites
                            // the stored value; a null or empty one leaves it as it was.
                            if (!General_Class.isStringNullOrEmpty(referResponseModel.getUserToken()))
                                PreferenceController.getInstance().setString("userToken", referResponseModel.getUserToken());

                            if (!General_Class.isStringNullOrEmpty(referResponseModel.getEarningPoint()))
                                PreferenceController.getInstance().setString("EarnedPoints", referResponseModel.getEarningPoint());

                            // Statuses "1" and "2" both hand the model to the screen, but only if
                            // it is a Refer_Activity; from any other activity the data is dropped
                            // without a message. Status "0" shows the server's message, and any
                            // other status does nothing here.
                            if (referResponseModel.getStatus().equals("1")) {

                                if (activity instanceof Refer_Activity)
                                    ((Refer_Activity) activity).setReferData(referResponseModel);

                            } else if (referResponseModel.getStatus().equals("0")) {

                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops), referResponseModel.getMessage());

                            } else if (referResponseModel.getStatus().equals("2")) {

                                if (activity instanceof Refer_Activity)
                                    ((Refer_Activity) activity).setReferData(referResponseModel);
                            }

                            // Runs for every status except "5", after the branches above, so an
                            // in-app message can appear alongside an error dialog.
                            if (!General_Class.isStringNullOrEmpty(referResponseModel.getTigerInApp()))
                                FirebaseInAppMessaging.getInstance().triggerEvent(referResponseModel.getTigerInApp());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops), "Something went wrong. Please try again.");
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // A network failure only closes the dialog; no alert is shown.
                    General_Class.dismissProgressDialog();
                }
            });

        } catch (Exception e) {
            // Reached if building, encrypting or enqueuing the request throws; nothing is sent and
            // no alert appears.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
