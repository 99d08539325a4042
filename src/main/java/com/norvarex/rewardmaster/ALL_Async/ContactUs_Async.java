/*
 * Builds a JSON body from the form values, stored preferences and device fields, encrypts it and
 * enqueues a Retrofit call; the callback decrypts the reply into ContactUs_Model and acts on its
 * status. The progress dialog shown first is dismissed in each callback path and in the outer
 * catch, so it does not stay up when building the request throws.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.ContactUs_Model;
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
 * Sends a support query (a new ticket, or a change to ticketId when it is given) from
 * Contact_Activity. On success the screen closes; opened for a withdrawal, it first returns the
 * ticket id ("ticketId") to the withdraw history. The request starts in the constructor.
 */
public class ContactUs_Async {
    public final Activity activity;
    /**
     * This instance decrypts the reply inside the callback, while the request is encrypted with
     * Aes_Cipher's static encrypt instead.
     */
    public final Aes_Cipher cipher;

    public ContactUs_Async(Activity activity, String emailId, String query, String mobileNumber, String withdrawId,
                           String transactionId, String ticketId, String isUpdate) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CU1EMAIL", emailId);
            jsonObject.put("CU2QUERY", query);
            jsonObject.put("CU3MOBILE", mobileNumber);
            jsonObject.put("CU4WDID", withdrawId);
            jsonObject.put("CU5TXNID", transactionId);
            jsonObject.put("CU6TKTID", ticketId);
            jsonObject.put("CU7ISUPD", isUpdate);
            // The user token is sent twice: inside the encrypted body here and as the first
            // argument of the call.
            jsonObject.put("CU8USRID", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("SDFSDF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("CU9ADID", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("ML8WMS6", Build.MODEL);
            jsonObject.put("FFDHV78D", Build.VERSION.RELEASE);
            jsonObject.put("NW7IFD8", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("TK3ZVD9", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("LE2CHO9", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // The same random value goes into the body as a number and into the call as text, for
            // example 48213 and "48213".
            int random = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RANDOM", random);

            // The three RMSOLAR fields are added only when isInitSolarEngine is 1, a.get() on the
            // manager is true and isLogin is true; otherwise the body simply lacks them.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            // The JSON text is encrypted and then hex-encoded before sending.
            Call<ApiResponse> call = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getSubmitQueryHelpData(
                    PreferenceController.getInstance().getString("userToken"), String.valueOf(random),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    try {
                        General_Class.dismissProgressDialog();
                        // A null body, a failed decryption or a Gson error throws here and falls
                        // to the catch, which shows the generic alert.
                        ContactUs_Model model = new Gson().fromJson(new String(cipher.decrypt(response.body().getEncryptData())), ContactUs_Model.class);
                        // Status "5" returns before the token and points are stored.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        }
                        // The token and points are saved for every status except "5", before the
                        // success check.
                        if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                            PreferenceController.getInstance().setString("userToken", model.getUserToken());
                        }
                        if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) {
                            PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                        }
                        // Only status "1" closes the screen; every other status shows the server
                        // message in an alert and keeps the form open.
                        if (model.getStatus().equals("1")) {
                            Toast.makeText(activity, model.getMessage(), Toast.LENGTH_LONG).show();
                            // The ticket id is returned only when the screen was opened with a
                            // withdrawId extra; otherwise it finishes with no result set.
                            if (activity.getIntent().hasExtra("withdrawId")) {
                                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("ticketId", model.getTicketId()));
                            }
                            activity.finish();
                        } else {
                            General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), model.getMessage());
                        }
                        // This runs after either branch, even after finish() has been called,
                        // since finish does not stop this method.
                        if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A canceled call only hides the progress; other failures show the timeout
                    // alert.
                    if (!call.isCanceled())
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });
        } catch (Exception e) {
            // A failure while building the body or the call hides the progress and shows nothing
            // to the user.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
