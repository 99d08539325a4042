/*
 * Loads the list of withdrawal types and shows it in WithdrawType_Activity. The constructor does
 * everything: it opens a progress dialog and assembles a JSON body from stored user, session and
 * counter values plus device info. It encrypts that body to hex and enqueues the Retrofit call.
 * The reply is decrypted into Withdraw_Type_Model. Status "5" goes to handleInvalidSession. Other
 * statuses save any new token and points, then show types on "1" or the server message on "0" or
 * "2".
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.WithdrawType_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.Withdraw_Type_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawType_Async {

    /**
     * Needed after the constructor returns, because both callbacks use it for dialogs and for
     * handing the model back.
     */
    public final Activity activity;
    /**
     * This instance only decrypts replies. Request encryption uses the static Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher;

    public WithdrawType_Async(Activity activity) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // The dialog opens before the body is built. Each later path, reply, failure or build
            // error, dismisses it.
            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("TT6ZUJ1", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("QS2OEX3", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("TB3ISK4", PreferenceController.getInstance().getString("AdID"));
            // The same stored AdID appears under three keys in this body: this one, the previous
            // line and a later one.
            jsonObject.put("SU6EBM2", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GZ4KOG6", Build.MODEL);
            jsonObject.put("BM1NDF6", Build.VERSION.RELEASE);
            jsonObject.put("OV6TLD0", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("PW3JHY1", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("AK0UGI0", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("HY2OKK0", General_Class.getDeviceInfo(activity));
            jsonObject.put("FK7LZN0", PreferenceController.getInstance().getString("AdID"));
            // The value is put into the body and also passed as a string beside it. A draw of 512
            // goes in as 512 and "512".
            int randomNumber = General_Class.getRandomNumber();
            jsonObject.put("HS7DRA3", randomNumber);

            // The SolarEngine identifiers are included only if isInitSolarEngine is 1, the
            // SolarEngineManager flag is set and isLogin is true.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1 && SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                jsonObject.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                jsonObject.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                jsonObject.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
            }


            // the request body is sent encrypted
            String param = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            // The token is sent in the body and again as the first call argument.
            retrofit2.Call<ApiResponse> call = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getWithdrawalType(PreferenceController.getInstance().getString("userToken"), String.valueOf(randomNumber), param);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {

                    try {
                        // If the body is null, the decrypt step throws after the dialog has been
                        // dismissed.
                        ApiResponse apiResponse = response.body();
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        byte[] decryptData = cipher.decrypt(apiResponse.getEncryptData());
                        String decryptedString = new String(decryptData);
                        Withdraw_Type_Model model = gson.fromJson(decryptedString, Withdraw_Type_Model.class);

                        // For status "5", handleInvalidSession runs and neither token nor points
                        // are saved.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // A new token replaces the stored one only when it is non-empty, so
                            // later calls keep working if the server omits it.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }
                            if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) {
                                PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                            }
                            if (model.getStatus().equals("1")) {
                                // Status "1" shows the types only when the caller is a
                                // WithdrawType_Activity.
                                if (activity instanceof WithdrawType_Activity) {
                                    WithdrawType_Activity mActivity = (WithdrawType_Activity) activity;
                                    mActivity.showWithdrawTypes(model);
                                }
                            } else if (model.getStatus().equals("0")) {
                                // Statuses "0" and "2" both alert with the server message. Unknown
                                // statuses fall through silently.
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), model.getMessage());
                            } else if (model.getStatus().equals("2")) {
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), model.getMessage());
                            }
                            // The Firebase In-App Messaging event fires for any non-"5" status
                            // that carries a trigger name.
                            if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                            }
                        }
                    } catch (Exception e) {
                        // Unlike the other withdrawal requests, a decode or parse error here is
                        // only printed, and no alert is shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ApiResponse> call, Throwable t) {
                    // Like the other withdrawal requests, a network failure closes the dialog and,
                    // unless the call was cancelled, shows an alert.
                    General_Class.dismissProgressDialog();
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building or encrypting skips the request and closes the dialog
            // without an alert.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }
}
