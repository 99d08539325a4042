/*
 * Refreshes the points balance shown on a Primary_Data_Activity. The constructor builds a JSON
 * payload of user, device and usage values, encrypts it with Aes_Cipher, and enqueues a Retrofit
 * getBalance call carrying the stored token and a random number. On reply the callback decrypts
 * the body into Primary_Models. Status "5" goes to the invalid-session handler; any other status
 * with a non-empty earning point value stores it, writes it to balanceText, and stores a new token
 * if one came back. No progress dialog is shown, and a failure while handling the reply is only
 * logged, so the old balance stays on screen.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetBalance_Async {
    /**
     * Kept so the callback can reach balanceText after the constructor has returned.
     */
    public final Primary_Data_Activity activity;
    /**
     * Used only in the callback to decrypt the reply.
     */
    public final Aes_Cipher cipher;

    public GetBalance_Async(Primary_Data_Activity activity) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DM4RAX3", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("ZZ0YPD3", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("DF2TQW0", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("SD5HYJ6", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("EF6CCK3", Build.MODEL);
            jsonObject.put("KV6IPI9", Build.VERSION.RELEASE);
            jsonObject.put("WH0PUT9", PreferenceController.getInstance().getString("AppVersion"));

            jsonObject.put("MW5INT7", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("WA4VKO9", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("WG8XWY1", General_Class.getDeviceInfo(activity));
            jsonObject.put("RO8FXR9", PreferenceController.getInstance().getString("AdID"));

            // Drawn with the bounds 1 and 1000000 and reused as the plain request argument below,
            // so the body and the argument carry the same number.
            int random = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RANDOM", random);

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

            // The arguments are the stored token, the random number as text and the hex form of
            // the encrypted JSON; the reply arrives asynchronously in the callback.
            Call<ApiResponse> call = api.getBalance(PreferenceController.getInstance()
                            .getString("userToken")
                    , String.valueOf(random), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()))
            );
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        Gson gson = new Gson();
                        // A null body makes getEncryptData throw; the catch only prints the trace,
                        // so the user sees nothing and balanceText keeps its previous value.
                        byte[] decrypted = cipher.decrypt(apiResponse.getEncryptData());
                        String group = new String(decrypted);
                        Primary_Models responseModel = gson.fromJson(group, Primary_Models.class);
                        if (responseModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // Every status other than "5", error statuses included, reaches this
                            // branch; a null or empty earning point value skips the store, the
                            // screen update and the token update together.
                            String earnedPoints = responseModel.getEarningPoint();
                            if (!General_Class.isStringNullOrEmpty(earnedPoints)) {
                                PreferenceController.getInstance().setString("EarnedPoints", earnedPoints);

                                if (PreferenceController.getInstance().getBoolean("isLogin")) {
                                    // The label is filled from
                                    // PreferenceController.getEarnedPoints, so the screen reads
                                    // the stored value back through that getter rather than using
                                    // the local string.
                                    activity.balanceText.setText(PreferenceController.getInstance().getEarnedPoints() );
                                } else {
                                    activity.balanceText.setText(PreferenceController.getInstance().getEarnedPoints());
                                }

                                // The token is updated only when a balance came back; a reply with
                                // a token but no earning point leaves the stored token as it was.
                                String userToken = responseModel.getUserToken();
                                if (!General_Class.isStringNullOrEmpty(userToken)) {
                                    PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // There is no dialog to dismiss here; cancelled calls are ignored and other
                    // failures show the network alert.
                    if (!call.isCanceled())
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });

        } catch (Exception e) {
            // Building or encrypting the request failed, so nothing was sent and the error is only
            // printed.
            e.printStackTrace();
        }
    }
}
