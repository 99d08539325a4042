/*
 * Builds the daily-reward fetch request and sends it as soon as the object is constructed. User
 * id, token, ad id, messaging id, app version, open and usage counters come from
 * PreferenceController. The device model, OS release and General_Class device info are added,
 * along with a random number. Three SolarEngineManager values are included when conditions allow.
 * The JSON is encrypted, hex-encoded and queued through Retrofit, and DailyRewardsCallback later
 * decrypts the reply with this object's cipher.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.norvarex.rewardmaster.ALL_Activity.DailyRewards_Activity;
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
 * Builds an encrypted daily-reward request from stored preferences and device fields, and queues
 * it. Constructing the object sends the request; DailyRewardsCallback handles the reply.
 */
public class DailyRewards_Async {
    /**
     * Kept as a field so DailyRewardsCallback can decrypt the reply. The request itself is
     * encrypted through the static Aes_Cipher.encrypt.
     */
    public final Aes_Cipher cipher;

    public DailyRewards_Async(DailyRewards_Activity activity) {
        cipher = new Aes_Cipher();
        try {
            // Shown before any work, so either the callback or the catch below must dismiss it.
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            // The body keys are fixed strings sent as they stand. String values come from
            // preferences; the counters below use getInt.
            jsonObject.put("VZ0HJA2", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("SO5IDE1", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("SQ9NIN3", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("MY5LYW2", PreferenceController.getInstance().getString("AdID"));
            // Model and OS release are read from the device at send time, not from preferences.
            jsonObject.put("SV3ZMI3", Build.MODEL);
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("NC1GDX3", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("CM4ZFQ1", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("PC9JGI1", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("GO8PLO", General_Class.getDeviceInfo(activity));
            // The same number goes twice: as an int inside the encrypted body and as text in the
            // call arguments. For example, 4821 is sent as 4821 in the JSON and as "4821".
            int jaijagdamba = General_Class.getRandomNumber();
            jsonObject.put("RANDOM", jaijagdamba);

            // The three RMSOLAR keys are added only when this preference is 1,
            // solarEngineManager.a.get() is true and isLogin is set; otherwise the JSON
            // lacks them.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }
            // The JSON text is encrypted to bytes, then bytesToHex turns it into a string the call
            // can carry.
            byte[] encrypt = Aes_Cipher.encrypt(jsonObject.toString());
            final InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The stored token is sent both inside the encrypted body and as its own argument.
            final Call<ApiResponse> call = interFaceApi.getDailyLoginData(PreferenceController.getInstance().getString("userToken"), String.valueOf(jaijagdamba), Aes_Cipher.bytesToHex(encrypt));
            call.enqueue(new DailyRewardsCallback(this, activity));
        } catch (Exception ex) {
            General_Class.dismissProgressDialog();
            ex.printStackTrace();
        }
    }
}
