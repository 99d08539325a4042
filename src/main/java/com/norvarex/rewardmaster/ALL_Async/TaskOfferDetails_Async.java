/*
 * Fetches the details of one task offer by its id and passes a successful reply to
 * TaskDetails_Activity. The constructor builds a JSON body from the offer id, stored user and
 * token values and device fields, encrypts it and enqueues it with the token and a random number
 * as further arguments. On reply, status 5 goes to the invalid-session handler; any other status
 * first stores a new token if one came back, then status 1 binds the details, 0 and 2 show the
 * server's message, and any other value shows nothing. Any Activity may be passed, but only a
 * TaskDetails_Activity gets the bound data.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferDetailsResponse_Models;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskOfferDetails_Async {

    /**
     * Typed as a plain Activity; the details are delivered only after an instanceof check against
     * TaskDetails_Activity.
     */
    public final Activity activity;

    /**
     * Used only to decrypt the reply, since the request is encrypted through the static
     * Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher;

    public TaskOfferDetails_Async(final Activity activity, String OfferId) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // Opened before the body is built, so each exit below must close it: the outer catch,
            // onFailure, or the start of onResponse.
            General_Class.showProgressDialog(activity);
            JSONObject params = new JSONObject();
            // The offer id is put as given; with org.json a null value removes the key, so a null
            // id is left out of the body.
            params.put("YM6BGE6", OfferId);
            params.put("VH3AKM1", PreferenceController.getInstance().getString("userId"));
            params.put("SDFSDF", PreferenceController.getInstance().getString("userToken"));
            // The stored AdID is sent twice, here and under NS5JEJ3.
            params.put("PN3HXO2", PreferenceController.getInstance().getString("AdID"));
            params.put("ZC7ETK7", Build.MODEL);
            params.put("FFDHV78D", Build.VERSION.RELEASE);
            params.put("FY8JTY4", PreferenceController.getInstance().getString("AppVersion"));
            params.put("EV7FOW6", PreferenceController.getInstance().getInt("totalOpen"));
            params.put("DU3ISK4", PreferenceController.getInstance().getInt("todayOpen"));
            params.put("NS5JEJ3", PreferenceController.getInstance().getString("AdID"));
            params.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            params.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            params.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // Bounds 1 and 1000000 are passed here; the value is put under TJ1OVR0 and also sent
            // as text as the second call argument, so 4821 goes out both as 4821 and as "4821".
            int rand = General_Class.getRandomNumber(1, 1000000);
            params.put("TJ1OVR0", rand);
            // The RMSOLAR fields are added only when the flag is 1, the user is logged in and the
            // SolarEngineManager check passes.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                if (SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    params.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                    params.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                    params.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
                }
            }
            // The body is serialized, encrypted and hex-encoded at this point, so fields put after
            // this line would not be sent; enqueue returns at once.
            ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getTaskOfferListDetails(PreferenceController.getInstance().getString("userToken"), String.valueOf(rand), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(params.toString()))).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    try {
                        // Closed before the body is read, so the dialog is gone on every path
                        // through this callback.
                        General_Class.dismissProgressDialog();
                        // For a non-2xx HTTP response Retrofit gives a null body, which ends in
                        // the generic alert below.
                        ApiResponse ff = response.body();
                        Gson gson = new Gson();
                        // A null body or a failed decrypt throws here after the dialog is closed,
                        // and the outer catch logs it and shows an alert.
                        TaskOfferDetailsResponse_Models success = gson.fromJson(new String(cipher.decrypt(ff.getEncryptData())), TaskOfferDetailsResponse_Models.class);
                        try {
                            // Status 5 skips the token update, the details and the in-app trigger.
                            if (success.getStatus().equals("5")) {
                                General_Class.handleInvalidSession(activity);
                            } else {
                                // Here update the token incase of new token.
                                if (!General_Class.isStringNullOrEmpty(success.getUserToken())) {
                                    PreferenceController.getInstance().setString("userToken", success.getUserToken());
                                }
                                // Only status 1 with a TaskDetails_Activity host binds the
                                // details; with any other host nothing visible happens.
                                if (success.getStatus().equals("1")) {
                                    if (activity instanceof TaskDetails_Activity) {
                                        ((TaskDetails_Activity) activity).bindTaskDetails(success);
                                    }
                                } else if (success.getStatus().equals("0")) {
                                    // Statuses 0 and 2 give the same alert, with the server's
                                    // message as its text.
                                    General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), success.getMessage());
                                } else if (success.getStatus().equals("2")) {
                                    General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), success.getMessage());
                                }

                                // Runs for every status except 5, including 0, 2 and unknown
                                // values, after the alert or binding.
                                if (!General_Class.isStringNullOrEmpty(success.getTigerInApp())) {
                                    FirebaseInAppMessaging.getInstance().triggerEvent(success.getTigerInApp());
                                }
                            }
                        } catch (Exception e) {
                            // Errors while handling the parsed model are only logged and show no
                            // alert.
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Generic alert when the body is missing or cannot be decrypted or parsed.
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
        } catch (Exception ex) {
            // Reached only if building or encrypting the body throws, before any request is sent.
            General_Class.dismissProgressDialog();
            ex.printStackTrace();
        }
    }
}
