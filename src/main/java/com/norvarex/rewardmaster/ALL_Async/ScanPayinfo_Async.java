/*
 * Sends a scanned QR code to the payment-details endpoint and routes the decrypted reply back to
 * the calling screen. The request also carries the stored user identity, session token, device
 * details and usage counters. All the work happens in the constructor: it shows a progress dialog,
 * builds a JSON body, encrypts it to a hex string and enqueues a Retrofit call, so creating the
 * object is what sends the request. The reply is decrypted with Aes_Cipher, parsed into a
 * PointHistory_Model and acted on according to its status string, and the stored token and points
 * are updated along the way.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.ScanPayInfo_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.PointHistory_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanPayinfo_Async {
    /**
     * Both fields are kept so that the anonymous callback, which runs after the constructor has
     * returned, can still reach the activity and the cipher.
     */
    public final Activity activity;
    public final Aes_Cipher cipher;

    public ScanPayinfo_Async(Activity activity, String qrCode) {
        cipher = new Aes_Cipher();
        this.activity = activity;
        try {
            // This dialog is closed in onResponse, in onFailure or in the outer catch, whichever
            // one ends the request.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DB7AXX6", qrCode);
            jsonObject.put("CC9NSX9", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("SDFSDF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("T7HS87HSGA", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("LS8HS6GAAF", Build.MODEL);
            jsonObject.put("LJKSDF", Build.VERSION.RELEASE);
            jsonObject.put("SBVYSBTAA", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("K8JS6GSFVA", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("J87JS8SG", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("FG54YFG", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // The same drawn value goes into the encrypted body and, as decimal text, into the
            // plain call argument, so both must come from this one variable; for example, 48213 is
            // sent as "48213".
            int RandomCode = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RANDOM", RandomCode);
            // The three extra ids are added only when the stored flag equals 1, the manager's a
            // flag is set and the user is logged in; otherwise the body simply leaves those keys
            // out.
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
            // The JSON text is encrypted and hex-encoded, and that hex string is the body that is
            // sent, while the token also travels separately in plain form.
            String finalJsonData = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            Call<ApiResponse> getAllLogo = okkApi.getPaymentDetails(token, String.valueOf(RandomCode), finalJsonData);
            getAllLogo.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    try {
                        // The dialog is dismissed first, before decryption, so it closes even when
                        // the reply cannot be decrypted or parsed.
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        // A null body, as on an error HTTP status, makes getEncryptData throw, and
                        // the catch below then shows the general alert.
                        String decryptJson = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        PointHistory_Model model = gson.fromJson(decryptJson, PointHistory_Model.class);
                        // Status "5" hands over to session-expiry handling, and because this
                        // branch does not return, the in-app event check below still runs for it.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // A new token or points balance is stored only when the reply carries
                            // a non-empty value, so an omitted field leaves the previous stored
                            // value in place.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());
                            }
                            if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) {
                                PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                            }
                            if (model.getStatus().equals("1")) {
                                // Success data is delivered only when the caller is a
                                // ScanPayInfo_Activity; from any other activity, status "1"
                                // produces no visible effect.
                                if (activity instanceof ScanPayInfo_Activity)
                                    ((ScanPayInfo_Activity) activity).bindPointHistory(model);
                            } else {
                                // Any status other than "1" or "5" shows the server's message text
                                // in an alert titled with the app name.
                                General_Class.showAlertDialog(activity, activity.getString(R.string.app_name), model.getMessage());
                            }
                        }
                        // This check runs for every reply that parsed, whatever its status, and
                        // fires the named Firebase In-App Messaging trigger when one is present.
                        if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())) {
                            FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.app_name), "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A cancelled call only closes the dialog, and the timeout alert is shown only
                    // for other failures.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.app_name),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            // This catch is reached when building or encrypting the body throws; in that case no
            // call is enqueued and only the dialog is closed.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
