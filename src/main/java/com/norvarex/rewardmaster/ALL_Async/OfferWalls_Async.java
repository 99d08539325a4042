/*
 * Fetches the offer wall list from the server for the given activity. It shows a progress dialog,
 * then builds a JSON payload from values stored in the PreferenceController singleton, the device
 * model, the OS version and a random number. It encrypts the payload, hex-encodes it and sends it
 * through Retrofit. The response is decrypted and parsed into an OfferWalls_Model, and its status
 * decides the next step. Before that branch, any returned token and point balance are saved back
 * to preferences, so later requests read the updated values.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.OfferWalls_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.OfferWalls_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferWalls_Async {
    /**
     * Used only to decrypt the response; encryption goes through the static Aes_Cipher methods.
     */
    public final Aes_Cipher aesCipher = new Aes_Cipher();

    /**
     * The constructor starts the request at once and returns before it completes; all results
     * reach the user through dialogs, preferences or the activity.
     */
    public OfferWalls_Async(Activity activity) {
        try {
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SD34TE", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("AFG4W6DC", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("VCAW4TRFD", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("BN7676TGFF", Build.MODEL);
            jsonObject.put("5TYH5UYHU", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("J4687UJEYDD", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("VRT543FD", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("VCA4WT35GR", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // The same random value goes inside the encrypted payload and, as a string, as a
            // separate plain argument to the call.
            int number = General_Class.getRandomNumber();
            jsonObject.put("RANDOM", number);
            // The three solar keys are added only when the stored flag is exactly 1, the manager's
            // atomic flag is set and the user is logged in; otherwise they are absent from the
            // payload.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }
            // The JSON text is encrypted and then converted to a hex string, which becomes the
            // request body argument.
            String sendData = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            // The user token is sent both inside the encrypted payload and as its own argument.
            ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getOfferwallsList(PreferenceController.getInstance().getString("userToken"), String.valueOf(number), sendData).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // Retrofit gives a null body for non-successful HTTP responses, which the null
                    // check below turns into an error dialog.
                    final ApiResponse apiResponse = response.body();
                    try {
                        Handler h = new Handler();
                        Runnable r = () -> {
                            //********* Cancel Progress *********//
                            General_Class.dismissProgressDialog();
                        };
                        // The dismissal is scheduled before the null check, so the dialog is
                        // closed 1500 ms later on every path through this block, including the
                        // null-body return. The no-argument Handler binds to the looper of the
                        // thread running this callback.
                        h.postDelayed(r, 1500L);
                        if (apiResponse == null) {
                            General_Class.showAlertDialog(activity, activity.getString(R.string.repo_error), "Something went wrong. Please try again.");
                            return;
                        }

                        Gson gson = new Gson();
                        // The decrypted bytes are turned into text with the platform default
                        // charset before Gson parses them.
                        byte[] descryptData = aesCipher.decrypt(apiResponse.getEncryptData());
                        String jsonString = new String(descryptData);
                        final OfferWalls_Model model = gson.fromJson(jsonString, OfferWalls_Model.class);

                        try {
                            // Status "5" is checked first, so an invalid session skips saving the
                            // token and points and skips the in-app trigger.
                            if (model.getStatus().equals("5")){
                                General_Class.handleInvalidSession(activity);
                            } else {
                                // Empty or null values leave the stored token untouched, so the
                                // previous token stays in use.
                                if (!General_Class.isStringNullOrEmpty(model.getUserToken())) { //********** Save UserToken  *********//
                                    PreferenceController.getInstance().setString("userToken", model.getUserToken());
                                }
                                if (!General_Class.isStringNullOrEmpty(model.getEarningPoint())) { //********* Save EarningPoint ********//
                                    PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());
                                }
                                // Statuses "1" and "2" both hand the model to the activity, and
                                // only when it is an OfferWalls_Activity. A status outside 0, 1, 2
                                // and 5 still saves the token and points and still fires the
                                // trigger below.
                                if (model.getStatus().equals("1")) {
                                    if (activity instanceof OfferWalls_Activity){
                                        ((OfferWalls_Activity) activity).setOfferWallsData(model);
                                    }
                                } else if (model.getStatus().equals("0")) {
                                    //********** Alert Dialog ************//
                                    General_Class.showAlertDialog(activity, activity.getString(R.string.repo_error), model.getMessage());
                                } else if (model.getStatus().equals("2")) {
                                    if (activity instanceof OfferWalls_Activity){
                                        ((OfferWalls_Activity) activity).setOfferWallsData(model);
                                    }
                                }

                                //************ Firebase InApp Messaging Call ************//
                                if (!General_Class.isStringNullOrEmpty(model.getTigerInApp())){
                                    // Fires a Firebase In-App Messaging event named by the server
                                    // value for every status except "5".
                                    FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
                                    firebaseInAppMessaging.triggerEvent(model.getTigerInApp());
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    //********* Cancel Progress *********//
                    General_Class.dismissProgressDialog();
                    // A call cancelled by the caller also ends here, so the timeout alert is shown
                    // only for failures that were not cancellations.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(R.string.repo_error), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });
        } catch (Exception e) {
            //********* Cancel Progress *********//
            General_Class.dismissProgressDialog();
            // Reached when building or sending the request throws; the dialog is closed and no
            // alert is shown.
            e.printStackTrace();
        }
    }
}
