/*
 * Fetches spin data for the spinner screen by posting the stored user identity, session token,
 * messaging registration id, device details, usage counters and a device-info value in an
 * encrypted body. Constructing the object starts the whole request: the progress dialog opens, the
 * JSON is built and encrypted to hex, and a Retrofit call is enqueued. Its callback decrypts the
 * reply into a SpinResponse_Model. The callback talks directly to the Spinner_Activity that was
 * passed in, so no type check is needed before calling setSpinData. The status string decides the
 * outcome.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Spinner_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.SpinResponse_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinData_Async {
    /**
     * The field is typed as Spinner_Activity rather than a plain Activity so that the callback can
     * call setSpinData directly.
     */
    public final Spinner_Activity spinnerActivity;
    public final Aes_Cipher cipher;

    public SpinData_Async(Spinner_Activity spinnerActivity) {
        cipher = new Aes_Cipher();
        this.spinnerActivity = spinnerActivity;
        try {
            // The dialog is closed in onResponse, in onFailure or in the outer catch, depending on
            // how the request ends.
            General_Class.showProgressDialog(spinnerActivity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("H65YUDH", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("75YRTGF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("KH8MVD4", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("LO809IKJ", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GFHY56HY", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("K987HGJ", Build.MODEL);
            jsonObject.put("SDFDDD", Build.VERSION.RELEASE);
            jsonObject.put("VXB5E43D", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("MIL0IG8", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("BXVXG5TB", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // General_Class.getDeviceInfo takes the activity as its context, and its result is
            // only sent, never read back here.
            jsonObject.put("234QWEQ", General_Class.getDeviceInfo(spinnerActivity));
            // The value is stored under a different key in this body, but it is still the same
            // number that goes out as text in the plain call argument.
            int RandomCode = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("YQ8ULU7", RandomCode);
            // The extra ids are added only when the stored flag is 1, the manager's a flag is set
            // and the user is logged in; otherwise those keys are absent.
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
            Call<ApiResponse> getAllLogo = okkApi.getSpinData(token, String.valueOf(RandomCode), finalJsonData);
            getAllLogo.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        // Closing the dialog first ensures it disappears even if decryption or
                        // parsing throws.
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        // A missing body makes getEncryptData throw, and the catch below reports
                        // it as a general error.
                        String decryptJson = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        SpinResponse_Model model = gson.fromJson(decryptJson, SpinResponse_Model.class);
                        // Status "5" hands over to session-expiry handling and returns, which
                        // skips the token update and the in-app event.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(spinnerActivity);
                            return;
                        } else {
                            // The token is replaced only when the reply includes a non-empty one.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }
                            // Status "1" passes the model to the screen, while "0" and "2" both
                            // show the server message; any other status leaves the screen
                            // unchanged and shows no alert.
                            if (model.getStatus().equals("1")) {
                                spinnerActivity.setSpinData(model);
                            } else if (model.getStatus().equals("0")) {
                                General_Class.showAlertDialog(spinnerActivity, spinnerActivity.getString(R.string.app_name), model.getMessage());
                            } else if (model.getStatus().equals("2")) {
                                General_Class.showAlertDialog(spinnerActivity, spinnerActivity.getString(R.string.app_name), model.getMessage());
                            }
                        }
                        // This is reached for every status except "5" and fires the named Firebase
                        // In-App Messaging trigger when one is given.
                        if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                        }

                    } catch (Exception e) {
                        // Errors while handling the reply are logged and reported to the user.
                        e.printStackTrace();
                        General_Class.showAlertDialog(spinnerActivity, spinnerActivity.getString(R.string.app_name),
                                "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // Cancellation closes the dialog without an alert, and other failures show the
                    // timeout message.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(spinnerActivity, spinnerActivity.getString(R.string.app_name),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // If building or encrypting the body fails, no call is made and the dialog is closed
            // here.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }

}
