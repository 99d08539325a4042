/*
 * Signs the user in: constructing an instance sends the sign-in request at once, and the callback
 * completes the login flow. The constructor merges the profile fields from LoginRequestModel with
 * stored device, install and usage values into a JSONObject, encrypts and hex-encodes it, and
 * enqueues getSignInData with the stored token and a random number while a progress dialog shows.
 * On a status "1" reply it saves the returned user details and session, destroys ValmeNex if it
 * was initialised, runs the registration and login hooks, and opens the next onboarding screen.
 * Other statuses end the session or show an alert.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.GenderSelection_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Notifications_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.LoginRequestModel;
import com.norvarex.rewardmaster.ALL_Models.LoginResponseModel;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.valmenex.ValmeNex;
import com.reyun.solar.engine.SolarEngineManager;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login_Async {

    public final Activity activity;
    public final Aes_Cipher cipher;

    public Login_Async(Activity activity, LoginRequestModel requestModel) {

        this.activity = activity;
        cipher = new Aes_Cipher();

        try {

            JSONObject jsonObject = new JSONObject();

            // The dialog is closed on every path: first thing in onResponse, in onFailure, and in
            // the outer catch.
            General_Class.showProgressDialog(activity);

            // Each profile getter is trimmed directly, so a null field throws here; the outer
            // catch then closes the dialog, and no request is sent and no alert is shown.
            jsonObject.put("AE4EGV0", requestModel.getFirstName().trim());
            jsonObject.put("YW2HJB9", requestModel.getLastName().trim());
            jsonObject.put("WS3AZH7", requestModel.getEmailId().trim());
            jsonObject.put("GZ2PRM0", requestModel.getProfileImage().trim());
            jsonObject.put("EA5BFZ9", requestModel.getReferralCode().trim());
            jsonObject.put("BGFSDSCC", requestModel.getAppInstanceId().trim());
            jsonObject.put("TE3AGN0", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("CL0FHN4", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("HS2EEH2", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GFHSHT5R", PreferenceController.getInstance().getString("UTM_Source"));
            jsonObject.put("5R7GHT", "1");
            jsonObject.put("KB5GCC2",  Build.MODEL);
            jsonObject.put("NB2QKV8", Build.VERSION.RELEASE);
            jsonObject.put("FR9LZN0", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("XM1LYP0", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("LR6CLU6", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("ETY5465", General_Class.getDeviceInfo(activity));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            
            // isLogin is only set to true after a status "1" reply below, so these ids go out only
            // when an earlier session already left that flag stored as true.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {

                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;

                // SolarEngine ids are only sent once the SDK is initialised and the user is logged in
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            // The same number is put in the body and passed as the second call argument. This
            // class uses getRandomNumber(), not the ranged call used for the refer request.
            int randomNo = General_Class.getRandomNumber();

            jsonObject.put("WA9LFA7", randomNo);

            InterFaceApi apiService = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);

            // The request body is sent encrypted and hex-encoded
            apiService.getSignInData(
                    PreferenceController.getInstance().getString("userToken"),
                    String.valueOf(randomNo),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(String.valueOf(jsonObject)))).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    // If the body is null, getEncryptData below throws inside the try and the
                    // catch shows the generic alert, after the dialog has already closed.
                    ApiResponse apiResponse = response.body();

                    try {

                        General_Class.dismissProgressDialog();

                        LoginResponseModel responseModel = new Gson().fromJson(
                                new String(Aes_Cipher.decrypt(apiResponse.getEncryptData())), LoginResponseModel.class);

                        // Status "5" goes only to handleInvalidSession; none of the session values
                        // below are stored.
                        if (responseModel.getStatus().equals("5")) {
                            
                            General_Class.handleInvalidSession(activity);

                        } else {

                            if (responseModel.getStatus().equals("1")) {

                                // The full user details are stored as JSON, and userId, userToken
                                // and EarnedPoints are also stored on their own. If the details
                                // object is null, getUserId throws after this line has already
                                // run, and the catch shows the generic alert.
                                PreferenceController.getInstance().setString("UserDetails", new Gson().toJson(responseModel.getUserDetails()));
                                PreferenceController.getInstance().setString("userId", responseModel.getUserDetails().getUserId());
                                PreferenceController.getInstance().setString("userToken", responseModel.getUserDetails().getUserToken());
                                PreferenceController.getInstance().setBoolean("isLogin", true);
                                PreferenceController.getInstance().setString("EarnedPoints", responseModel.getUserDetails().getEarningPoint());

                                // The check keeps destroy from being called on an instance that
                                // was never initialised; it runs after the new session values are
                                // stored.
                                if (ValmeNex.getInstance().isInitialized())
                                    ValmeNex.getInstance().destroy();

                                // Only an exact value of 1 counts as a new registration;
                                // handleNewRegistration then runs before the shared onLoginSuccess
                                // hook.
                                if (responseModel.getIsNewRegistration() == 1)
                                    General_Class.handleNewRegistration();

                                General_Class.onLoginSuccess();

                                // Routing picks the first unfinished step: gender selection while
                                // isShowGender is false, then the notifications screen while
                                // isAllowNotifications is false, otherwise Primary_Data_Activity.
                                // For example, with isShowGender true and isAllowNotifications
                                // false, the user lands on Notifications_Activity with isFromLogin
                                // set to true.
                                if (!PreferenceController.getInstance().getBoolean("isShowGender")) {

                                    Intent intent = new Intent(activity, GenderSelection_Activity.class);
                                    // NEW_TASK together with CLEAR_TASK clears any task the new
                                    // activity would join before starting it, and finish() also
                                    // closes this screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    safedkStartActivity(activity, intent);
                                    activity.finish();

                                } else if (!PreferenceController.getInstance().getBoolean("isAllowNotifications")) {

                                    safedkStartActivity(activity, new Intent(activity, Notifications_Activity.class).putExtra("isFromLogin", true));
                                    // finishAffinity closes this activity and those below it in
                                    // the task that share its affinity, so pressing Back on the
                                    // next screen does not return to login.
                                    activity.finishAffinity();

                                } else {

                                    safedkStartActivity(activity, new Intent(activity, Primary_Data_Activity.class).putExtra("isFromLogin", true));
                                    activity.finishAffinity();
                                }

                            } else if (responseModel.getStatus().equals("0")) {
                                // Statuses "0" and "2" both show the server's message. A status
                                // other than "0", "1", "2" or "5" gives no feedback, although the
                                // dialog has already closed.
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops), responseModel.getMessage());
                            } else if (responseModel.getStatus().equals("2")) {
                                General_Class.showAlertDialog(activity, activity.getString(R.string.oops), responseModel.getMessage());
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.oops), "Something went wrong. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();
                    // A network failure here closes the dialog and also asks the user to check the
                    // connection.
                    General_Class.showAlertDialog(activity, activity.getString(R.string.oops), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });


        } catch (Exception e) {
            // A failure while building or enqueuing the request only closes the dialog; no alert
            // is shown.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }

    // Logs the call for SafeDK and starts the activity unless the intent is null
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so a null intent is still logged but nothing
        // is started.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
