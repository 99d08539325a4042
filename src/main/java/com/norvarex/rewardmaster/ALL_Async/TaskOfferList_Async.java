/*
 * Requests the offer list for a game id and a type, and hands the decrypted reply to
 * TaskList_Activity. The constructor puts the two arguments, stored user and token values and
 * device fields into a JSON body, encrypts it to hex and enqueues it with the token and a random
 * number. Unlike the other request classes in this package shown here, the progress dialog is
 * closed 1500 ms after the reply arrives rather than at once, while the reply is processed without
 * waiting. A reply with any status but 5 refreshes the stored token and EarnedPoints when present;
 * statuses 1 and 2 then go to setTaskOfferList, and 0 shows the server's message.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferListResponse_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskOfferList_Async {

    /**
     * Used only to decrypt the reply; no activity field is kept, because the callback captures the
     * final constructor parameter.
     */
    public final Aes_Cipher cipher = new Aes_Cipher();

    /**
     * The type and GameId arguments are put into the body unchanged; all work is done in this
     * constructor.
     */
    public TaskOfferList_Async(final Activity activity, String type, String GameId) {
        try {
            // Opened first, so the outer catch, onFailure and the delayed task in onResponse each
            // close it.
            General_Class.showProgressDialog(activity);

            JSONObject params = new JSONObject();
            params.put("ZH3JHR7", PreferenceController.getInstance().getString("userId"));
            params.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            params.put("MZ5DVH2", PreferenceController.getInstance().getString("AdID"));
            // The stored AdID is sent under both this key and the one before it.
            params.put("LO9YTP3", PreferenceController.getInstance().getString("AdID"));
            params.put("GE5BHA2", Build.MODEL);
            // A null GameId or type removes the key from the body, since org.json drops null
            // values on put.
            params.put("GN7MJK5", GameId);
            params.put("NA4FGH9", type);
            params.put("YEH0AC", android.os.Build.VERSION.RELEASE);
            params.put("AT8MIO8", PreferenceController.getInstance().getString("AppVersion"));
            params.put("ZI5LOE9", PreferenceController.getInstance().getInt("totalOpen"));
            params.put("JF0OEK3", PreferenceController.getInstance().getInt("todayOpen"));
            params.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            params.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            params.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // The same number goes into the body under RANDOM and as text as the second call
            // argument.
            int rand = General_Class.getRandomNumber();
            params.put("RANDOM", rand);

            // The RMSOLAR fields are added only when the flag is 1, the user is logged in and the
            // SolarEngineManager check passes.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                if (SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    params.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                    params.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                    params.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
                }
            }

            // The body is serialized and encrypted here, so every field above is included; enqueue
            // returns at once.
            ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getTaskOffersList(PreferenceController.getInstance().getString("userToken"), String.valueOf(rand), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(params.toString()))).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    try {
                        // new Handler() binds to the Looper of the thread running onResponse, and
                        // the dialog closes 1500 ms later on that thread whatever happens below.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                General_Class.dismissProgressDialog();
                            }
                        }, 1500);
                        // For a non-2xx HTTP response Retrofit gives a null body, which leads to
                        // the generic alert.
                        ApiResponse ff = response.body();
                        Gson gson = new Gson();
                        // The delayed close is posted before this line. A null body or a failed
                        // decrypt therefore shows an alert, and the dialog still goes away.
                        TaskOfferListResponse_Model success = gson.fromJson(new String(cipher.decrypt(ff.getEncryptData())), TaskOfferListResponse_Model.class);
                        try {
                            // Status 5 goes only to the invalid-session handler, skipping the
                            // token and points updates; the delayed post still closes the dialog.
                            if (success.getStatus().equals("5")) {
                                General_Class.handleInvalidSession(activity);
                            } else {
                                // Here update the token incase of new token.
                                if (!General_Class.isStringNullOrEmpty(success.getUserToken())) {
                                    PreferenceController.getInstance().setString("userToken", success.getUserToken());
                                }
                                // The points come back as a string and are stored as one; an empty
                                // value keeps the old EarnedPoints.
                                if (!General_Class.isStringNullOrEmpty(success.getEarningPoint())) {
                                    PreferenceController.getInstance().setString("EarnedPoints", success.getEarningPoint());
                                }
                                // Status 1 fills the list, but only when the host is a
                                // TaskList_Activity.
                                if (success.getStatus().equals("1")) {
                                    if (activity instanceof TaskList_Activity) {
                                        ((TaskList_Activity) activity).setTaskOfferList(success);
                                    }
                                } else if (success.getStatus().equals("0")) {
                                    // Status 0 shows an alert with the server's own message as its
                                    // text.
                                    General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), success.getMessage());
                                } else if (success.getStatus().equals("2")) {
                                    // Status 2 calls the same method as status 1, so the list
                                    // screen gets the model in both cases; other status values
                                    // reach neither branch.
                                    if (activity instanceof TaskList_Activity) {
                                        ((TaskList_Activity) activity).setTaskOfferList(success);
                                    }
                                }

                                // Fires for every status except 5, after the list or alert.
                                if (!General_Class.isStringNullOrEmpty(success.getTigerInApp())) {
                                    FirebaseInAppMessaging.getInstance().triggerEvent(success.getTigerInApp());
                                }
                            }
                        } catch (Exception e) {
                            // Errors while handling the parsed model are only logged, with no
                            // alert.
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reached when the body is missing or cannot be decrypted or parsed.
                        General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Something went wrong. please try again.");
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Here the dialog closes at once, with no delay as in onResponse.
                    General_Class.dismissProgressDialog();
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception ex) {
            // Reached if building or encrypting the body throws; no request is sent and no alert
            // is shown.
            General_Class.dismissProgressDialog();
            ex.printStackTrace();
        }
    }
}
