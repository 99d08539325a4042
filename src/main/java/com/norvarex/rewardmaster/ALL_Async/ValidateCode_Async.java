/*
 * Sends a code, passed in as upiId, to the server for checking and returns the decrypted result to
 * the Scanner_Activity that started it. The constructor fills a JSON body with the code and the
 * stored user, token and device values, encrypts it and enqueues it with the token and a random
 * number. On reply, status 5 goes to the invalid-session handler; every other status refreshes the
 * stored token and EarnedPoints when present and is handed to setValidateCodeResult. Errors after
 * decrypting are only logged, while a missing body or failed decrypt brings up the generic alert.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Scanner_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.SavingsCode_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidateCode_Async {

    /**
     * Expected to be a Scanner_Activity, because the reply handler casts it to that type before
     * delivering the result.
     */
    public final Activity activity;

    /**
     * Used only to decrypt the reply; the request goes through the static Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher;

    /**
     * Creating the object starts the request; there is no other method to call.
     */
    public ValidateCode_Async(final Activity activity, String upiId) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // Opened first, so the outer catch, onFailure and the start of onResponse each close
            // it.
            General_Class.showProgressDialog(activity);

            JSONObject params = new JSONObject();
            // A null upiId removes the key from the body, since org.json drops null values on put.
            params.put("PX4UYE7", upiId);
            params.put("CC7HNX7", PreferenceController.getInstance().getString("userId"));
            params.put("ASDASD", PreferenceController.getInstance().getString("userToken"));
            // The stored AdID is sent twice, here and under GDFG4GDGD.
            params.put("ASDWE12S", PreferenceController.getInstance().getString("AdID"));
            params.put("BNMBYHBT", Build.MODEL);
            params.put("WERET", Build.VERSION.RELEASE);
            params.put("FNCMYO", PreferenceController.getInstance().getString("AppVersion"));
            params.put("ASAWADS", PreferenceController.getInstance().getInt("totalOpen"));
            params.put("EDGDF", PreferenceController.getInstance().getInt("todayOpen"));
            params.put("GDFG4GDGD", PreferenceController.getInstance().getString("AdID"));
            params.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            params.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            params.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // Bounds 1 and 1000000; the number goes into the body under RANDOM and as text as the
            // second call argument.
            int rand = General_Class.getRandomNumber(1, 1000000);
            params.put("RANDOM", rand);

            // The service is created before the RMSOLAR fields are added, but the body is
            // serialized only in the call below, so those fields still go out.
            InterFaceApi api = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
                // The RMSOLAR fields are added only when the flag is 1, the user is logged in and
                // the SolarEngineManager check passes.
                if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                    if (SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                        params.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                        params.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                        params.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
                    }
                }
                // Serialization, encryption and hex encoding happen here, so the body is fixed
                // from this point on.
                Call<ApiResponse> login = api.getCheckValidateUpiId(PreferenceController.getInstance().getString("userToken"), String.valueOf(rand), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(params.toString())));
                // enqueue returns at once; exactly one of the two callbacks runs later.
                login.enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {


                        try {
                            // Closed first, so the dialog goes away whatever the reply holds.
                            General_Class.dismissProgressDialog();
                            ApiResponse ff = response.body();
                            Gson gson = new Gson();
                            // A null body or a failed decrypt throws here after the dialog is
                            // closed, and the outer catch shows an alert.
                            SavingsCode_Model success = gson.fromJson(new String(cipher.decrypt(ff.getEncryptData())), SavingsCode_Model.class);
                            try {
                                // Status 5 skips the token and points updates, the result delivery
                                // and the in-app trigger.
                                if (success.getStatus().equals("5")) {
                                    General_Class.handleInvalidSession(activity);
                                } else {
                                    // Here update the token incase of new token.
                                    if (!General_Class.isStringNullOrEmpty(success.getUserToken())) {
                                        PreferenceController.getInstance().setString("userToken", success.getUserToken());
                                    }
                                    // The points are stored as a string; an empty value keeps the
                                    // old EarnedPoints.
                                    if (!General_Class.isStringNullOrEmpty(success.getEarningPoint())) {
                                        PreferenceController.getInstance().setString("EarnedPoints", success.getEarningPoint());
                                    }

                                    ((Scanner_Activity) activity).setValidateCodeResult(success);

                                    // Fires after the result has been delivered, for every status
                                    // except 5.
                                    if (!General_Class.isStringNullOrEmpty(success.getTigerInApp())) {
                                        FirebaseInAppMessaging.getInstance().triggerEvent(success.getTigerInApp());
                                    }
                                }
                            } catch (Exception e) {
                                // Any error here, including one from the cast above, is only
                                // logged and shows no alert.
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Something went wrong. Please try again.");
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        General_Class.dismissProgressDialog();
                        // A cancelled call closes the dialog silently; any other failure shows the
                        // connection message.
                        if (!call.isCanceled()) {
                            General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                        }
                    }
                });
            } catch(Exception ex){
                // Reached if building or encrypting the body throws; no request is sent and no
                // alert is shown.
                ex.printStackTrace();
                General_Class.dismissProgressDialog();
            }
        }
    }
