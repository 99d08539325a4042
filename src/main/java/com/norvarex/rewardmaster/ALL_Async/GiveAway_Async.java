/*
 * Fetches giveaway data and hands it to a GiveAway_Activity. The constructor shows a progress
 * dialog, builds a JSON body of user, device and usage values, encrypts it, and enqueues a
 * Retrofit getGiveAwayData call with the stored token and a random number. The callback closes the
 * dialog, checks for a missing body, decrypts the reply into GiveAwayModel and branches on
 * getResponse_status. Status "5" goes to the invalid-session handler, "1" and "2" pass the model
 * to the activity, and "0" shows the server text from getResponse. A network failure or an error
 * while building the request only closes the dialog, with no message.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.GiveAway_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.GiveAwayModel;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiveAway_Async {
    /**
     * Any Activity is accepted; the callback checks for GiveAway_Activity before passing data, so
     * other activities only get alerts and the stored updates.
     */
    public final Activity activity;
    public final Aes_Cipher cipher;

    public GiveAway_Async(Activity activity) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("WC9NWP3", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("EC9ZUU0", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("NB5INS9", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("BD5JST7", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("WN3WGT4", Build.MODEL);
            jsonObject.put("GL9NDM2", Build.VERSION.RELEASE);
            jsonObject.put("BM7TEU7", PreferenceController.getInstance().getString("AppVersion"));

            jsonObject.put("UG7MNM8", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("LQ3NBT2", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

            jsonObject.put("VI3PNZ6", General_Class.getDeviceInfo(activity));
            jsonObject.put("CE5ARG1", PreferenceController.getInstance().getString("AdID"));

            // The random value goes into the body under UB8ZQM3 and, as text, into the plain
            // request argument, so both carry the same number.
            int random = General_Class.getRandomNumber();
            jsonObject.put("UB8ZQM3", random);

            // Solar engine ids are only sent once the engine is initialised and the user is logged in
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    String deviceID = solarEngineManager.b();
                    String accountID = solarEngineManager.a();
                    String visitorID = solarEngineManager.c();
                    jsonObject.put("RMSOLARDID", deviceID);
                    jsonObject.put("RMSOLARAID", accountID);
                    jsonObject.put("RMSOLARVID", visitorID);
                }
            }

            InterFaceApi api = ApiRetrofit.getRetrofitAPi()
                    .create(InterFaceApi.class);

            Call<ApiResponse> call = api.getGiveAwayData(PreferenceController.getInstance()
                            .getString("userToken")
                    , String.valueOf(random), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()))
            );
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        General_Class.dismissProgressDialog();
                        // A missing body is caught here before decryption, so it gets the generic
                        // alert instead of an exception.
                        if (apiResponse == null) {
                            General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), "Something went wrong. Please try again.");
                            return;
                        }
                        Gson gson = new Gson();
                        // A body whose encrypted data fails to decrypt or parse still throws; that
                        // catch only logs, so the dialog is closed but no alert appears.
                        byte[] decrypted = cipher.decrypt(apiResponse.getEncryptData());
                        String group = new String(decrypted);
                        GiveAwayModel responseModel = gson.fromJson(group, GiveAwayModel.class);
                        // Status "5" returns early, skipping the token and points updates and the
                        // in-app trigger below.
                        if (responseModel.getResponse_status().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        } else {
                            // Token and points are saved for every status except "5", before the
                            // status decides what the screen shows.
                            String userToken = responseModel.getUserToken();
                            if (!General_Class.isStringNullOrEmpty(userToken)) {
                                PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                            }
                            String earnedPoints = responseModel.getEarningPoint();
                            if (!General_Class.isStringNullOrEmpty(earnedPoints)) {
                                PreferenceController.getInstance().setString("EarnedPoints", earnedPoints);
                            }
                            // Statuses "1" and "2" both hand the model to the activity, "0" shows
                            // the reply's text, and any other status leaves the screen as it is.
                            if (responseModel.getResponse_status().equals("1")) {
                                if (activity instanceof GiveAway_Activity)
                                    ((GiveAway_Activity) activity).setGiveAwayData(responseModel);
                            } else if (responseModel.getResponse_status().equals("0")) {
                                General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), responseModel.getResponse());
                            } else if (responseModel.getResponse_status().equals("2")) {
                                if (activity instanceof GiveAway_Activity)
                                    ((GiveAway_Activity) activity).setGiveAwayData(responseModel);
                            }
                        }
                        // Reached for every status except "5", which returned above; a non-empty
                        // value is fired as an in-app messaging event.
                        if (!General_Class.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Only the dialog is closed; neither a timeout nor a cancellation shows
                    // anything to the user.
                    General_Class.dismissProgressDialog();
                }
            });

        } catch (Exception e) {
            // Building or encrypting the request failed, so no call was sent; the dialog is closed
            // and the error is only printed.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
