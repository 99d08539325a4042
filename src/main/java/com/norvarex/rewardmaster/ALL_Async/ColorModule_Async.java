/*
 * Fetches data for the color-matching screen and passes it to MatchColor_Activity.setColorData.
 * Construction alone does the work. It shows the progress dialog, builds a JSON payload of
 * session, device and counter fields, encrypts and hex-encodes it, and enqueues a Retrofit call
 * with the token and a random number alongside. The reply is decrypted into ColorResponse_Model:
 * status "5" ends the session, "1" and "0" deliver the data, and "2" shows the server's message.
 * Exceptions while building the request or handling the reply are caught and printed. A handling
 * error also shows a generic alert, while a building error only closes the dialog.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColorModule_Async {
    public final Aes_Cipher cipher;
    /**
     * Typed as MatchColor_Activity, so setColorData is called without a cast. The same instance is
     * the context for dialogs, strings and getDeviceInfo.
     */
    public final MatchColor_Activity activity;

    public ColorModule_Async(MatchColor_Activity activity) {

        this.activity = activity;
        cipher = new Aes_Cipher();

        try {

            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("HYTUEYH", PreferenceController.getInstance().getString("userId")); //userid
            jsonObject.put("75YRTGF", PreferenceController.getInstance().getString("userToken")); //token
            // The payload also carries the FCM token and the device data from
            // General_Class.getDeviceInfo.
            jsonObject.put("KH8MVD4", PreferenceController.getInstance().getString("FCMregId")); //fcmtoken
            jsonObject.put("LO809IKJ", PreferenceController.getInstance().getString("AdID"));
            // The advertising id goes into the payload under two keys, both read from the same
            // preference.
            jsonObject.put("GFHY56HY", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("K987HGJ", Build.MODEL);
            jsonObject.put("SDFDDD", Build.VERSION.RELEASE);
            jsonObject.put("VXB5E43D", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("MIL0IG8", PreferenceController.getInstance().getInt("totalOpen")); //totalOpen
            jsonObject.put("BXVXG5TB", PreferenceController.getInstance().getInt("todayOpen")); //todayOpen
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("234QWEQ", General_Class.getDeviceInfo(activity));
            // The drawn value is placed in the payload and also sent as the call's plain random
            // argument, so the two match for one request.
            int randomnumber = General_Class.getRandomNumber(1,1000000);
            jsonObject.put("YQ8ULU7", randomnumber);
            // SolarEngine ids are added only when the stored flag equals 1, the manager's flag a
            // is set and the user is logged in. Otherwise those three keys are absent.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi apiService = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // Only the payload is encrypted, through Aes_Cipher.encrypt and bytesToHex. The token
            // and the random number are separate plain strings.
            final Call<ApiResponse> call = apiService.getColorModuleData(
                    PreferenceController.getInstance().getString("userToken") ,String.valueOf(randomnumber)  ,
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));

            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    try {
                        // Dismissing first means the dialog is gone before any alert or screen
                        // update below.
                        General_Class.dismissProgressDialog();

                        Gson gd = new Gson();
                        ColorResponse_Model colorModuleModel = gd.fromJson
                                (new String(Aes_Cipher.decrypt(response.body().getEncryptData())), ColorResponse_Model.class);

                        // Status "5" hands off to handleInvalidSession and skips the token update,
                        // the data delivery and the in-app trigger.
                        if (colorModuleModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);


                        } else {

                            // A non-empty token from the reply is saved for every status other
                            // than "5", including statuses that get no other handling.
                            if (!General_Class.isStringNullOrEmpty(colorModuleModel.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", colorModuleModel.getUserToken())  ;
                            }

                            // Statuses "1" and "0" both pass the full model to setColorData, which
                            // leaves the activity to tell them apart. Any status besides "1", "0",
                            // "2" and "5" changes only the token and the in-app trigger.
                            if (colorModuleModel.getStatus().equals("1")) {

                                activity.setColorData(colorModuleModel);

                            } else if (colorModuleModel.getStatus().equals("0")) {

                                activity.setColorData(colorModuleModel);

                            } else if (colorModuleModel.getStatus().equals("2")) {
                                    // The server's message is shown under the network-error title.
                                    General_Class.showAlertDialog(activity,activity.getString(R.string.network_error),colorModuleModel.getMessage());
                            }

                            // The trigger fires for every status except "5", after the status
                            // branch has run.
                            if (!General_Class.isStringNullOrEmpty(colorModuleModel.getTigerInApp())) {
                                FirebaseInAppMessaging.getInstance().triggerEvent(colorModuleModel.getTigerInApp());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity,activity.getString(R.string.network_error),
                                "Something went wrong. Please try again.");
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // The dialog is closed on every failure. Only the alert is skipped when the
                    // call was cancelled.
                    General_Class.dismissProgressDialog();
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity,activity.getString(R.string.network_error),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });

        } catch (Exception e) {
            // Reached when building, encrypting or enqueuing the request throws. The dialog is
            // closed and no callback follows.
            General_Class.dismissProgressDialog();
            e.printStackTrace();

        }

    }
}
