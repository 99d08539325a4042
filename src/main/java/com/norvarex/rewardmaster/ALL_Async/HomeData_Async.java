/*
 * Loads the home screen data, and the request is sent from inside the constructor, so creating an
 * instance is the whole call. The constructor gathers stored user values, device fields and a
 * random number into a JSON body, which it encrypts and hex-encodes, then queues through
 * Retrofit's getMainData. The anonymous callback decrypts the reply with this instance's cipher
 * and parses it as Primary_Models. Status "5" ends the session, and any other status first saves
 * the returned token and points. Only status "1" stores the reply and redraws the screen.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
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

/**
 * Loads the home screen data. A good reply is stored as "HomeData", which populateHomeData reads
 * to build the header, popups and sections.
 */
public class HomeData_Async {
    public final Primary_Data_Activity activity;
    public final Aes_Cipher cipher;

    /**
     * Each path that follows the progress dialog shown here hides it again: onResponse, onFailure,
     * or the outer catch when the request cannot be built.
     */
    public HomeData_Async(Primary_Data_Activity activity) {
        this.activity = activity;
        // This must be assigned before the call is queued, because the callback decrypts the reply
        // with this field.
        cipher = new Aes_Cipher();
        try {
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("HD1USRID", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("HD2ADID", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("HD3FCMID", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("HD4MODEL", Build.MODEL);
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("HD5APPVER", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("HD6TOPEN", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("HD7DOPEN", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("GO8PLO", General_Class.getDeviceInfo(activity));
            // The same value goes into the body and, as a string, into the call's second argument.
            // For example, a draw of 42 sends "RANDOM":42 inside the encrypted body and "42"
            // beside it.
            int random = General_Class.getRandomNumber();
            jsonObject.put("RANDOM", random);

            // Solar engine ids are only sent once the engine is initialised and the user is logged in
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi api = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The token is passed in the clear as the first argument and is also inside the
            // encrypted body under "46EFDR".
            Call<ApiResponse> call = api.getMainData(PreferenceController.getInstance().getString("userToken"),
                    String.valueOf(random), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // A missing body is null here, so getEncryptData throws. The catch below then
                    // shows the generic alert, and the progress is already gone because the
                    // dismiss comes first.
                    ApiResponse apiResponse = response.body();
                    try {
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        String group = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        Primary_Models responseModel = gson.fromJson(group, Primary_Models.class);
                        // This returns before any token or points are written and before the
                        // in-app event.
                        if (responseModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        }
                        // An empty or null token in the reply keeps the stored one.
                        if (!General_Class.isStringNullOrEmpty(responseModel.getUserToken())) {
                            PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                        }
                        if (!General_Class.isStringNullOrEmpty(responseModel.getEarningPoint())) {
                            PreferenceController.getInstance().setString("EarnedPoints", responseModel.getEarningPoint());
                        }
                        if (responseModel.getStatus().equals("1")) {
                            // The stored copy is the parsed model serialised again, so reply
                            // fields that Primary_Models lacks are not kept. It is written before
                            // populateHomeData runs because that method reads it.
                            PreferenceController.getInstance().setString("HomeData", gson.toJson(responseModel));
                            activity.balanceText.setText(PreferenceController.getInstance().getEarnedPoints());
                            activity.populateHomeData();
                        } else {
                            // Any status other than "1" and "5" shows the server's message and
                            // keeps the previously stored home data.
                            General_Class.showAlertDialog(activity, activity.getString(R.string.oops), responseModel.getMessage());
                        }
                        // This runs after either branch, success or message.
                        if (!General_Class.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
                        }
                    } catch (Exception e) {
                        // This also catches failures after a successful save. If populateHomeData
                        // throws, the generic alert appears even though "HomeData" was already
                        // stored.
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops),
                                "Something went wrong while loading data. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A cancelled call only hides the progress.
                    if (!call.isCanceled())
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });
        } catch (Exception e) {
            // If building or encrypting the request fails, no call is queued and no alert is
            // shown.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
