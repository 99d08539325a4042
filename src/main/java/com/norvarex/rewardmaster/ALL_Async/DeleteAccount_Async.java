/*
 * Builds and sends an account-deletion request from its constructor. Stored user, token, messaging
 * id, ad id, version and counter preferences go into a JSON body. Device model, OS release,
 * General_Class device info and a random number are added, plus three SolarEngineManager values
 * when enabled. The body is encrypted and hex-encoded before Retrofit queues it.
 * DeleteAccountCallback reads both the activity and the cipher from this object to handle the
 * reply.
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

/**
 * Sends an encrypted account-deletion request built from stored preferences and device info. The
 * constructor sends it, and DeleteAccountCallback handles the reply.
 */
public class DeleteAccount_Async {
    /**
     * Stored so DeleteAccountCallback can show dialogs on it and, on success, close it.
     */
    public final Activity activity;
    /**
     * The callback decrypts the reply with this instance.
     */
    public final Aes_Cipher cipher;

    public DeleteAccount_Async(Activity activity) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            // Shown first, so the callback or the catch below has to dismiss it.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EA6JTA9", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("75YRTGF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("KH8MVD4", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("OD9LBX6", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("KG3NOD8", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("XW0YGM0", Build.MODEL);
            jsonObject.put("SDFDDD", Build.VERSION.RELEASE);
            jsonObject.put("OV4THS8", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("NT6GSU8", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("YW0JIG9", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // Device details come from General_Class and are keyed under a fixed name.
            jsonObject.put("234QWEQ", General_Class.getDeviceInfo(activity));
            // Generated with bounds 1 and 1000000 and sent twice, as an int in the body and as
            // text in the call.
            int rw = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("YQ8ULU7", rw);

            // The RMSOLAR keys are included only when the preference is 1,
            // solarEngineManager.a.get() is true and isLogin is set.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            // The JSON string is encrypted, and bytesToHex below makes it text for the request.
            byte[] encrypt = Aes_Cipher.encrypt(jsonObject.toString());
            final InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The token is sent both as an argument and inside the encrypted body.
            final Call<ApiResponse> call = interFaceApi.deleteAccount(PreferenceController.getInstance().getString("userToken"), String.valueOf(rw), Aes_Cipher.bytesToHex(encrypt));
            call.enqueue(new DeleteAccountCallback(this, activity));
        } catch (Exception ex) {
            // If anything before enqueue throws, the dialog is hidden and no request or alert
            // follows.
            General_Class.dismissProgressDialog();
            ex.printStackTrace();
        }
    }
}
