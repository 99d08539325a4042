/*
 * Posts a task-offer key to the task share endpoint and hands a successful decrypted reply to the
 * task details screen. The request also carries the stored user identity, session token, messaging
 * registration id, device model and usage counters. The constructor does all the work: it opens a
 * progress dialog, builds the JSON body, encrypts it to hex and enqueues a Retrofit call. The
 * caller's type string is kept in a field and set on the ReferResponseModel before delivery, so
 * the activity receives it together with the reply. The reply is acted on according to its status
 * string.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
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

public class ShareTaskoffers_Async {
    public final Activity activity;
    public final Aes_Cipher cipher;
    /**
     * The type is stored so that the callback, which runs after the constructor has returned, can
     * copy it onto the reply model.
     */
    public final String type;

    public ShareTaskoffers_Async(Activity activity, String taskoffer_key, String type) {
        cipher = new Aes_Cipher();
        this.activity = activity;
        this.type = type;
        try {
            // The dialog opened here is closed by whichever of onResponse, onFailure or the outer
            // catch ends the request.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("VG5QXT4", taskoffer_key);
            jsonObject.put("EG6CIT8", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("MASTANG", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("FERRARI", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("FORD", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("ALTO500", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("SWIFT", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("VERNA", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("ECHO", Build.MODEL);
            jsonObject.put("ACCENT", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // One drawn value is used twice: it goes into the encrypted body under "RANDOM" and,
            // as decimal text, into the plain call argument.
            int RandomCode = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RANDOM", RandomCode);
            // The three extra ids are sent only when the stored flag is 1, the manager's a flag is
            // set and the user is logged in.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }
            InterFaceApi okkApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            String token = PreferenceController.getInstance().getString("userToken");
            String finalJsonData = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            // The token is passed in plain form alongside the hex-encoded encrypted body, which
            // holds the same token inside.
            Call<ApiResponse> getAllLogo = okkApi.getTaskSaveShareDetails(token, String.valueOf(RandomCode), finalJsonData);
            getAllLogo.enqueue(new Callback<ApiResponse>() {
                public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        // The dialog is closed before decryption so that it never stays open when
                        // the reply cannot be decrypted; a null body throws at getEncryptData and
                        // ends in the catch below.
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        String decryptJson = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        ReferResponseModel model = gson.fromJson(decryptJson, ReferResponseModel.class);
                        // Status "5" triggers session-expiry handling and returns at once, so the
                        // token update and the in-app event below are both skipped.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        } else {
                            // The stored token is replaced only by a non-empty value, so a reply
                            // without a token keeps the current one.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }

                            if (model.getStatus().equals("1")) {
                                // setType must come before the hand-off because
                                // handleReferResponse receives this same model object; a caller
                                // that is not a TaskDetails_Activity gets nothing on success.
                                if (activity instanceof TaskDetails_Activity) {
                                    model.setType(type);
                                    ((TaskDetails_Activity) activity).handleReferResponse(model);
                                }
                            } else {
                                // Any status other than "1" or "5" shows the server's message in
                                // an alert.
                                General_Class.showAlertDialog(activity, activity.getString(R.string.app_name), model.getMessage());
                            }
                        }
                        // This runs for every status except "5" and fires the Firebase In-App
                        // Messaging trigger named in the reply, if there is one.
                        if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                        }

                    } catch (Exception e) {
                        // Errors while handling the reply are logged and a general message is shown.
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.app_name),
                                "Oops! Something went wrong. please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // Cancelled calls close the dialog silently, and only other failures show the
                    // timeout alert.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.app_name),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // This catch handles failures while building or encrypting the body; no request is
            // sent and the dialog is closed.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }

}
