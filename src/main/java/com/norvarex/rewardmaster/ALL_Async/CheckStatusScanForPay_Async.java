/*
 * Asks the server for the status of a scan-for-pay transaction and hands the decoded result to
 * ScanForPay_Activity. All the work runs from the constructor. It shows the shared progress
 * dialog, builds a JSON payload from the transaction id, stored session values, device fields and
 * counters, encrypts and hex-encodes it, and enqueues a Retrofit call. The callback dismisses the
 * dialog and decrypts the reply into FinalPayResponseModel. It then either ends the session on
 * status "5" or saves the refreshed token and points before calling payRequest. Exceptions while
 * building the request or handling the reply are caught here, not thrown to the caller.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.FinalPayResponseModel;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckStatusScanForPay_Async {
    public final Aes_Cipher cipher;
    /**
     * Serves as the context for dialogs and string lookup, and is cast to ScanForPay_Activity when
     * a reply arrives. Passing any other activity makes that cast throw inside the response
     * handler, which then shows the error alert.
     */
    public final Activity activity;

    public CheckStatusScanForPay_Async(Activity activity, String transictionId) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("IE0FKH3", transictionId);//transictionId
            jsonObject.put("UF2XQF7", PreferenceController.getInstance().getString("userId"));//userid
            jsonObject.put("LKJTGYU", PreferenceController.getInstance().getString("userToken"));//token
            jsonObject.put("ASDWE12S", PreferenceController.getInstance().getString("AdID"));//adid
            jsonObject.put("BNMBYHBT", Build.MODEL);//mobile model
            jsonObject.put("WERET", Build.VERSION.RELEASE);//androidversion
            jsonObject.put("FNCMYO", PreferenceController.getInstance().getString("AppVersion"));//appversion

            jsonObject.put("ASAWADS", PreferenceController.getInstance().getInt("totalOpen")); //totalOpen
            jsonObject.put("EDGDF", PreferenceController.getInstance().getInt("todayOpen")); //todayOpen
            jsonObject.put("CVB5GFDC", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

            // The number drawn by getRandomNumber(1, 1000000) goes into the encrypted payload and,
            // as a string, into the call's plain argument, so both carry the same value for this
            // request.
            int randomnumber = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RANDOM", randomnumber);
            // The three SolarEngine ids are added only when the stored flag equals 1, the
            // manager's flag a is set and the user is logged in. Otherwise the payload is sent
            // without them.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi apiService = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The body argument is the payload's JSON text passed through Aes_Cipher.encrypt and
            // then bytesToHex. The current user token and the random number travel beside it as
            // plain strings.
            final Call<ApiResponse> call = apiService.getPaymentStatus(PreferenceController.getInstance().getString("userToken") ,String.valueOf(randomnumber)  ,
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));

            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                    try {
                        // The dialog is dismissed before parsing, so it is already closed when a
                        // parse failure below leads to the alert.
                        General_Class.dismissProgressDialog();

                        Gson gd = new Gson();
                        FinalPayResponseModel finalModel = gd.fromJson
                                (new String(Aes_Cipher.decrypt(response.body().getEncryptData())), FinalPayResponseModel.class);

                        // Status "5" ends the session through handleInvalidSession and skips every
                        // token, points and activity update.
                        if (finalModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {

                            if (!General_Class.isStringNullOrEmpty(finalModel.getUserToken())) {
                                PreferenceController.getInstance().setString("userToken", finalModel.getUserToken()) ;
                            }

                            // Token and points are written to preferences before payRequest runs,
                            // so both already hold the new values when the activity handles the
                            // result.
                            if (!General_Class.isStringNullOrEmpty(String.valueOf(finalModel.getEarningPoint()))) {
                                PreferenceController.getInstance().setString("EarnedPoints", String.valueOf(finalModel.getEarningPoint())) ;
                            }
                            ((ScanForPay_Activity) activity).payRequest(finalModel);

                            if (!General_Class.isStringNullOrEmpty(finalModel.getTigerInApp())) {
                                // A non-empty trigger name from the reply fires that Firebase
                                // In-App Messaging event after the activity has been given the
                                // result.
                                FirebaseInAppMessaging.getInstance().triggerEvent(finalModel.getTigerInApp());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        General_Class.showAlertDialog(activity, activity.getString(R.string.network_error),
                                "Oops! Something went wrong while checking the payment status. Please try again.");
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // A cancelled call returns with no dialog change and no alert. Any other
                    // failure closes the dialog and shows the timeout message.
                    if (!call.isCanceled()) {
                        General_Class.dismissProgressDialog();
                        General_Class.showAlertDialog(activity,activity.getString(R.string.network_error),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }

            });


        } catch (Exception e) {
            e.printStackTrace();
            // Reached when building, encrypting or enqueuing the request throws. The dialog is
            // closed and no callback follows.
            General_Class.dismissProgressDialog();
        }
    }
}
