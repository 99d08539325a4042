/*
 * Sends one request for games data as soon as it is constructed. It shows a progress dialog,
 * gathers user, device and usage values from PreferenceController and Build into a JSON object,
 * encrypts it with Aes_Cipher, and sends it hex-encoded through Retrofit along with the stored
 * user token and a random number. The enqueued callback dismisses the dialog, decrypts the reply
 * into a GamesResponse_Model and branches on its status string. Status "5" goes to the
 * invalid-session handler, and "1" stores any new token, passes the model to a Games_Activity and
 * may trigger an in-app messaging event. Statuses "0" and "2" show the server's message.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Games_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.GamesResponse_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameApi_Async {
    /**
     * Used only inside the response callback to decrypt the reply; the request body is encrypted
     * through the static Aes_Cipher.encrypt instead.
     */
    public final Aes_Cipher cipher;

    public GameApi_Async(Activity activity) {
        cipher = new Aes_Cipher();
        try {
            // The dialog opens before any work, and each exit path below dismisses it: a response,
            // a failure, or an exception while building the request.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FT8Y79YU", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("FT7UJH", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GFY87R6I", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("JHFT7UH", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("UFJ7UIFF", Build.MODEL);
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("UI568I", PreferenceController.getInstance().getString("AppVersion"));

            jsonObject.put("HJ7UYH", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("HU76HGGH", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("GO8PLO", General_Class.getDeviceInfo(activity));

            // The same variable fills both the body field and the plain request argument below, so
            // the two copies always carry the same number.
            int random = General_Class.getRandomNumber();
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
            // Retrofit generates an implementation of InterFaceApi for this request from the
            // instance returned by getRetrofitAPi.
            InterFaceApi api = ApiRetrofit.getRetrofitAPi()
                    .create(InterFaceApi.class);

            // The arguments are the stored token, the random number as text and the hex form of
            // the encrypted JSON string; enqueue runs the call asynchronously and reports back
            // through the callback.
            Call<ApiResponse> call = api.getGamesData(PreferenceController.getInstance()
                    .getString("userToken"), String.valueOf(random),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        // Dismissed first, so the dialog closes whatever the status is and even if
                        // decryption or parsing throws below.
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        // A null body or a null status throws here or at the status checks. The
                        // catch below logs it and shows an error alert.
                        byte[] decrypted = cipher.decrypt(apiResponse.getEncryptData());
                        String group = new String(decrypted);
                        GamesResponse_Model responseModel = gson.fromJson(group, GamesResponse_Model.class);
                        // Status "5" returns before the token is saved or any data reaches the
                        // screen.
                        if (responseModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        } else if (responseModel.getStatus().equals("1")) {
                            String userToken = responseModel.getUserToken();
                            // A null or empty token leaves the stored one unchanged, so a reply
                            // without a token does not wipe the session.
                            if (!General_Class.isStringNullOrEmpty(userToken)) {
                                PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                            }
                            // Any other Activity gets no data, but the token above is still saved.
                            if (activity instanceof Games_Activity) {
                                ((Games_Activity) activity).setGamesData(responseModel);
                            }
                            // A non-empty value is used as the event name for Firebase In-App
                            // Messaging; this happens only on status "1".
                            if (!General_Class.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                                FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
                            }
                        } else if(responseModel.getStatus().equals("0")) {
                            // Statuses "0" and "2" show the same alert with the server's message;
                            // any other status string matches no branch and produces no visible
                            // result.
                            General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), responseModel.getMessage());
                        }  else if(responseModel.getStatus().equals("2")){
                            General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), responseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A cancelled call closes the dialog silently; only other failures, such as
                    // timeouts or lost connections, show the alert.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }

            });

        } catch (Exception e) {
            // An exception while building or encrypting the request means no call was enqueued, so
            // the dialog is closed here and the user sees no message.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
