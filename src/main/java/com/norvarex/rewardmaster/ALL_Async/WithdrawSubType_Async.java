/*
 * Fetches the subtype list for one withdrawal type and passes it to WithdrawSubType_Activity.
 * Constructing the object opens a progress dialog and builds a JSON body from the type, stored
 * preferences and device details. It encrypts the body to hex and enqueues a Retrofit call. The
 * callback decrypts and parses the reply into WithdrawSubType_Model. Unless the status is "5", it
 * saves any new token and points, then either binds the data or shows the server's message.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawSubType_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.WithdrawSubType_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawSubType_Async {

    /**
     * Kept for the callbacks, which run after the constructor returns and need a context for
     * dialogs and results.
     */
    public final Activity activity;
    /**
     * Used only for decrypting the reply. Encryption goes through the static method on Aes_Cipher.
     */
    public final Aes_Cipher cipher;

    public WithdrawSubType_Async(Activity activity, String type) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // Opened first so that every exit below, whether reply, network failure or build
            // error, has a dialog to close.
            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FR0HEP8", type);
            jsonObject.put("BB5BRE5", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("FGDFGFDS", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("RF4RLS8", PreferenceController.getInstance().getString("AdID"));
            // The stored AdID is sent under two different keys, here and on the previous line.
            jsonObject.put("GFJFGJ", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("VB5346", Build.MODEL);
            jsonObject.put("DFTWE4", Build.VERSION.RELEASE);
            jsonObject.put("G434T4", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("GG657", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("G53455Y", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // Unlike WithdrawPoints_Async, this body also carries General_Class.getDeviceInfo for
            // the activity.
            jsonObject.put("GH5475", General_Class.getDeviceInfo(activity));

            // The value goes into the encrypted body and, converted to a string, into the call's
            // second argument. A draw of 73 is sent as 73 and "73".
            int randomNumber = General_Class.getRandomNumber();
            jsonObject.put("VF2IZH4", randomNumber);

            // SolarEngine values join the body only when isInitSolarEngine is 1, the
            // SolarEngineManager flag is set and isLogin is true.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1 && SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                jsonObject.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                jsonObject.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                jsonObject.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
            }

            // the request body is sent encrypted
            String param = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            // The stored token is passed both in the body and as the first call argument.
            retrofit2.Call<ApiResponse> call = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getWithdrawalSubType(PreferenceController.getInstance().getString("userToken"), String.valueOf(randomNumber), param);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {

                    try {
                        // A null body or a failed decrypt or parse throws below. The catch then
                        // shows a generic alert.
                        ApiResponse apiResponse = response.body();
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        byte[] decryptData = cipher.decrypt(apiResponse.getEncryptData());
                        String decryptedString = new String(decryptData);
                        WithdrawSubType_Model model = gson.fromJson(decryptedString, WithdrawSubType_Model.class);
                        // Status "5" hands control to handleInvalidSession and skips saving
                        // anything.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // The token and points are saved for every status other than "5",
                            // before the status is checked further. Empty values keep what is
                            // stored.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }
                            if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) {
                                PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                            }

                            // Only status "1" with a WithdrawSubType_Activity caller reaches
                            // bindData.
                            if (model.getStatus().equals("1")) {
                                if (activity instanceof WithdrawSubType_Activity) {
                                    WithdrawSubType_Activity mActivity = (WithdrawSubType_Activity) activity;
                                    mActivity.bindData(model);
                                }
                            } else if (model.getStatus().equals("0")) {
                                // Statuses "0" and "2" both show the server's message under the
                                // same title. Any other status shows nothing.
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), model.getMessage());
                            } else if (model.getStatus().equals("2")) {
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), model.getMessage());
                            }
                            // The in-app event fires for every non-"5" status whenever a trigger
                            // name is present.
                            if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();

                    // A cancelled call closes the dialog silently.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // Errors before the call is enqueued only close the dialog.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }
}
