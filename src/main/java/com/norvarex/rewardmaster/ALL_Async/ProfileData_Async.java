/*
 * Sends the profile request, and constructing the object is what starts it. The constructor shows
 * a progress dialog and builds a JSONObject of user, session, device and usage values from
 * PreferenceController. It then encrypts and hex-encodes that JSON and enqueues it with
 * ProfileDataCallback. Only the cipher is kept as a field, for the callback to decrypt the reply,
 * while the activity is handed to the callback directly.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;

public class ProfileData_Async {
    /**
     * Public so ProfileDataCallback can decrypt the reply with this same instance.
     */
    public final Aes_Cipher cipher;

    public ProfileData_Async(Activity context) {
        cipher = new Aes_Cipher();

        try {
            // The dialog stays up until the callback closes it, or until the catch below does if
            // building the request fails.
            General_Class.showProgressDialog(context);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EP5PKM8", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("FR5WPA9", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("SDF34TFDF", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("TC4MEX6", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("CL4NYL5", Build.MODEL);
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("BO1EPH8", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("CT6MEU1", PreferenceController.getInstance().getInt("totalOpen")); // open app
            jsonObject.put("CA8PWL3", PreferenceController.getInstance().getInt("todayOpen")); // open app
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("GO8PLO", General_Class.getDeviceInfo(context));

            // The no-argument getRandomNumber is used here. Its value goes into the body and is
            // also passed as the separate request id argument, so the two match.
            int requestID = General_Class.getRandomNumber();
            jsonObject.put("ZK4DMA5", requestID);

            // The RMSOLAR fields are added only when isInitSolarEngine is 1,
            // solarEngineManager.a.get() is true and the user is logged in.
            if(PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The token and request id travel as plain arguments, while everything else is inside
            // the encrypted hex body.
            Call<ApiResponse> call = interFaceApi.getProfileInfoData(PreferenceController.getInstance().getString("userToken"),
                    String.valueOf(requestID), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new ProfileDataCallback(this, context));
        } catch (Exception e) {
            // Reached when building or sending the request throws. The dialog is closed here
            // because the callback may not have been queued.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }

}
