/*
 * Loads the details of one help ticket, identified by the key passed in, for a Contact_Activity.
 * The constructor shows a progress dialog, puts the key together with user, device and usage
 * values into a JSON object, encrypts it, and enqueues a Retrofit getQueryHelpTicketDetails call
 * carrying the stored token and a random number. The callback decrypts the reply into
 * ContactUs_Model. For every status except "5" it saves any non-empty token and earning points; it
 * gives the model to populateDetails only on status "1" and shows the server message otherwise.
 * The dialog is closed on every path, including a failure to build the request.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Contact_Activity;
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

public class GetTicketDetails_Async {
    /**
     * Held so the callback can call populateDetails and show alerts on it after the constructor
     * has returned.
     */
    public final Contact_Activity activity;
    public final Aes_Cipher cipher;

    /**
     * The key goes into the body as given; with a null key, org.json's put removes that mapping,
     * so the field is simply absent.
     */
    public GetTicketDetails_Async(Contact_Activity activity, String key) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // Opened before the request is built; the response, failure and build-error paths each
            // dismiss it.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("BH3UEV4", key);
            jsonObject.put("AY9RYN7", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("SDFSDF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("ZO5LWN0", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("ML8WMS6", Build.MODEL);
            jsonObject.put("FFDHV78D", Build.VERSION.RELEASE);
            jsonObject.put("NW7IFD8", PreferenceController.getInstance().getString("AppVersion"));

            jsonObject.put("TK3ZVD9", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("LE2CHO9", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

            jsonObject.put("MX3EKU1", PreferenceController.getInstance().getString("AdID"));
            // Drawn with the bounds 1 and 1000000; the same value is sent as text in the plain
            // request argument, so both copies match.
            int random = General_Class.getRandomNumber(1, 1000000);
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

            InterFaceApi api = ApiRetrofit.getRetrofitAPi()
                    .create(InterFaceApi.class);

            // The arguments are the stored token, the random number as text and the hex form of
            // the encrypted JSON; the reply is handled asynchronously below.
            Call<ApiResponse> call = api.getQueryHelpTicketDetails(PreferenceController.getInstance()
                            .getString("userToken")
                    , String.valueOf(random), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()))
            );
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        // A missing body or a null status throws. The catch logs it and shows an
                        // error.
                        byte[] decrypted = cipher.decrypt(apiResponse.getEncryptData());
                        String group = new String(decrypted);
                        ContactUs_Model responseModel = gson.fromJson(group, ContactUs_Model.class);
                        // Status "5" skips the token and points updates, so a rejected session
                        // does not overwrite the stored values.
                        if (responseModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // Token and points are saved before the check for "1", so an error
                            // reply that carries them still updates local state.
                            String userToken = responseModel.getUserToken();
                            if (!General_Class.isStringNullOrEmpty(userToken)) {
                                PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                            }
                            String earnedPoints = responseModel.getEarningPoint();
                            if (!General_Class.isStringNullOrEmpty(earnedPoints)) {
                                PreferenceController.getInstance().setString("EarnedPoints", earnedPoints);
                            }
                            // Only status "1" sends the model to the activity; every other status
                            // (not "5") shows the message from the reply.
                            if (responseModel.getStatus().equals("1")) {
                                activity.populateDetails(responseModel);
                            } else {
                                General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network), responseModel.getMessage());
                            }
                        }
                        // This runs after both branches, including after handleInvalidSession for
                        // status "5", so a trigger in any parsed reply fires the in-app messaging
                        // event.
                        if (!General_Class.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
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
                    // The dialog is always closed first; a cancelled call then ends silently, and
                    // other failures show the network alert.
                    if (!call.isCanceled())
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });

        } catch (Exception e) {
            // No call was enqueued, so the dialog is closed here and the user sees no message.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
