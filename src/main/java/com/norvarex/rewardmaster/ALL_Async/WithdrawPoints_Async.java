/*
 * Asks the server for the withdrawal options under one type and subtype and the chosen price, and
 * hands the decrypted reply to the calling activity. Building the object does all the work. The
 * constructor opens a progress dialog and builds a JSON body from the arguments, stored
 * preferences and device fields. It encrypts that body, encodes it as hex and enqueues the call.
 * The Retrofit callback decrypts the reply, parses it into WithdrawPoints_Models and picks an
 * action from its status string.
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
import com.norvarex.rewardmaster.ALL_Models.WithdrawPoints_Models;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawPoints_Async {

    /**
     * The activity is kept so the callbacks can still close dialogs, show alerts and pass results
     * back after the constructor has returned.
     */
    public final Activity activity;
    /**
     * This instance is used only to decrypt the reply. The request body is encrypted through the
     * static Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher;

    public WithdrawPoints_Async(Activity activity, String type, String subType, String price) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // The dialog opens before anything else. The response, failure and outer-catch paths
            // below each close it.
            General_Class.showProgressDialog(activity);
            JSONObject paramObject = new JSONObject();
            paramObject.put("NI8LMA2", PreferenceController.getInstance().getString("userId"));
            paramObject.put("BI4CJU1", PreferenceController.getInstance().getString("userToken"));
            paramObject.put("PS7RUI5", type);
            paramObject.put("AQ6PGN2", subType);
            paramObject.put("OZ9DBT8", price);
            paramObject.put("ZV5KRA1", PreferenceController.getInstance().getString("AdID"));
            paramObject.put("VM1WAT6", Build.MODEL);
            paramObject.put("WERET", Build.VERSION.RELEASE);
            paramObject.put("DY3ASP3", PreferenceController.getInstance().getString("AppVersion"));
            paramObject.put("AB7ZQS3", PreferenceController.getInstance().getInt("totalOpen"));
            paramObject.put("DR9IOL4", PreferenceController.getInstance().getInt("todayOpen"));
            paramObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            paramObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            paramObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // This sends the stored AdID a second time under another key, the same value already
            // put at the earlier AdID entry.
            paramObject.put("DJ9PLG9", PreferenceController.getInstance().getString("AdID"));

            // The same value goes into the encrypted body and, as text, into the call's second
            // argument. For example, 4821 is sent as the number 4821 inside and as "4821" outside.
            int randomNumber = General_Class.getRandomNumber(1, 1000000);
            paramObject.put("RQ8XZY6", randomNumber);

            // The three SolarEngine values are added only when all checks pass: isInitSolarEngine
            // is 1, the flag read through SolarEngineManager is set, and isLogin is true.
            // Otherwise those keys are absent.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1 && SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                paramObject.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                paramObject.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                paramObject.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
            }

            // the request body is sent encrypted
            String param = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(paramObject.toString()));

            // The stored user token travels both inside the encrypted body and as the first call
            // argument.
            retrofit2.Call<ApiResponse> call = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getWithdrawalPoints(PreferenceController.getInstance().getString("userToken"), String.valueOf(randomNumber), param);
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {

                    try {
                        // A missing body, or a reply that fails to decrypt or parse, throws below
                        // this line. It lands in the catch, and by then the dialog is already
                        // closed.
                        ApiResponse apiResponse = response.body();
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        byte[] decryptData = cipher.decrypt(apiResponse.getEncryptData());
                        String decryptedString = new String(decryptData);
                        WithdrawPoints_Models model = gson.fromJson(decryptedString, WithdrawPoints_Models.class);
                        // Status "5" goes straight to handleInvalidSession, and nothing is stored.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else if (model.getStatus().equals("0")) {
                            // From any activity other than WithdrawSubType_Activity, a status "0"
                            // reply is dropped without a message.
                            if (activity instanceof WithdrawSubType_Activity) {
                                WithdrawSubType_Activity mActivity = (WithdrawSubType_Activity) activity;
                                mActivity.showWithdrawFailDialog(model);
                            }
                        } else {
                            // Any status other than "5" or "0" reaches here. A null or empty token
                            // in the reply leaves the saved token as it was, so the next request
                            // still has one.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }
                            if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) {
                                PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                            }
                            WithdrawSubType_Activity mActivity = (WithdrawSubType_Activity) activity;
                            mActivity.handleWithdrawResult(model);
                            // A non-empty trigger name fires a Firebase In-App Messaging event,
                            // after the activity has handled the result.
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
                    // If the call was cancelled, the dialog still closes but no alert appears.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops_failed_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // An error while building or encrypting the body stops before the call is enqueued. It
            // only closes the dialog, with no alert.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }
}
