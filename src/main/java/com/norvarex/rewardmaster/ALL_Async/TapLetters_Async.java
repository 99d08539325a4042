/*
 * Sends one encrypted request for the letter-tap screen as soon as an instance is built, and hands
 * the decrypted reply back to the LetterTap_Activity that created it. The constructor shows a
 * progress dialog, gathers user, token, device and counter values into a JSON object, encrypts it
 * to hex and enqueues it through Retrofit, with the token and a random number as separate
 * arguments. The callbacks close the dialog, decrypt the reply's encrypted data with this
 * instance's Aes_Cipher and parse it with Gson. A new token from the reply is stored in
 * PreferenceController before the activity sees the result, so requests built after that read the
 * new token.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.LetterTap_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.TapLetters_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TapLetters_Async {

    /**
     * Receives setTapLettersData for every reply whose status is not 5, and is the context for the
     * dialogs and the string lookup.
     */
    public final LetterTap_Activity activity;
    /**
     * Used only to decrypt replies, while the request body is encrypted through the static
     * Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher = new Aes_Cipher();

    /**
     * All work happens in the constructor, so creating the object starts the request and there is
     * no other method to call.
     */
    public TapLetters_Async(LetterTap_Activity a_Context) {
        activity = a_Context;

        try {
            // The dialog opens before anything that can throw, so each path closes it: the outer
            // catch here, onFailure, or the start of onResponse.
            General_Class.showProgressDialog(activity);
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("GFYH6TG", PreferenceController.getInstance().getString("userId"));
            jsonBody.put("TY67FTGDF", PreferenceController.getInstance().getString("userToken"));
            // The stored AdID value is sent under three keys: this one, the next line and T7ITYH.
            jsonBody.put("J68IUJHFG", PreferenceController.getInstance().getString("AdID"));
            jsonBody.put("FGBETY56T", PreferenceController.getInstance().getString("AdID"));
            jsonBody.put("H57E8GH", Build.MODEL);
            jsonBody.put("MGFH55DFG", Build.VERSION.RELEASE);
            jsonBody.put("SDF54RTGG", PreferenceController.getInstance().getString("AppVersion"));
            jsonBody.put("FGE5Y5YGH", PreferenceController.getInstance().getInt("totalOpen"));
            jsonBody.put("DFGYR5TH", PreferenceController.getInstance().getInt("todayOpen"));
            jsonBody.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonBody.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonBody.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonBody.put("CVTR45TTG", General_Class.getDeviceInfo(activity));
            jsonBody.put("T7ITYH", PreferenceController.getInstance().getString("AdID"));
            // The same number goes into the body under RANDOM and, as text, as the second argument
            // of the call, so both carry it; for example 4821 is sent as the number 4821 and as
            // "4821".
            int gen = General_Class.getRandomNumber();
            jsonBody.put("RANDOM", gen);

            // The three RMSOLAR fields are added only when the flag is 1, the user is logged in
            // and the SolarEngineManager check passes; otherwise the body simply lacks them.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                if (SolarEngineManager.ClassHolder.a.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonBody.put("RMSOLARDID", SolarEngineManager.ClassHolder.a.b());
                    jsonBody.put("RMSOLARAID", SolarEngineManager.ClassHolder.a.a());
                    jsonBody.put("RMSOLARVID", SolarEngineManager.ClassHolder.a.c());
                }
            }

            // The body is serialized only now, so every field put above is included; enqueue
            // returns at once and one of the two callbacks runs later.
            ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getTapLettersData(PreferenceController.getInstance().getString("userToken"), String.valueOf(gen), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonBody.toString()))).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    try {
                        // Closed first, so the dialog goes away whatever the reply holds.
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        // A null body or a failed decrypt throws here after the dialog is closed.
                        // The outer catch logs it and shows an alert.
                        TapLetters_Model success = gson.fromJson(new String(cipher.decrypt(response.body().getEncryptData())), TapLetters_Model.class);
                        try {
                            // Status "5" goes only to handleInvalidSession and skips the token
                            // refresh. Every other status, errors included, is handed to
                            // setTapLettersData.
                            if (success.getStatus().equals("5")) {
                                General_Class.handleInvalidSession(activity);
                            } else {
                                // An empty or missing token in the reply leaves the stored token
                                // unchanged.
                                if (!General_Class.isStringNullOrEmpty(success.getUserToken())) {
                                    PreferenceController.getInstance().setString("userToken", success.getUserToken());
                                }
                                // The activity gets the model for every status except 5, errors
                                // included, so any check of the status happens there.
                                activity.setTapLettersData(success);
                                // A non-empty trigger name fires that Firebase In-App Messaging
                                // event after the activity has been updated.
                                if (!General_Class.isStringNullOrEmpty(success.getTigerInApp())) {
                                    FirebaseInAppMessaging.getInstance().triggerEvent(success.getTigerInApp());
                                }
                            }
                        } catch (Exception e) {
                            // Errors while handling the parsed model are only logged, with no
                            // alert, unlike errors in decrypting or parsing.
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Generic alert for a missing body or a reply that cannot be decrypted or
                        // parsed.
                        General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Something went wrong. Please try again.");
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A cancelled call closes the dialog without an alert; any other failure, such
                    // as a timeout or no network, shows the connection message.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.label_connection_problemm), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception ex) {
            // Reached if building or encrypting the body throws before enqueue; the dialog closes
            // and nothing else is shown.
            General_Class.dismissProgressDialog();
            ex.printStackTrace();
        }

    }

}
