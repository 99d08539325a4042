/*
 * Builds and sends the request that saves a chosen daily reward; the work happens in the
 * constructor. The point and spin strings from the caller go into the JSON alongside stored user,
 * ad-id, version and counter preferences and device fields. A random number is also sent, plus
 * optional SolarEngineManager values. The body is encrypted, hex-encoded and queued, and
 * DailyRewardsSaveCallback decrypts the reply with this object's cipher.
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
 * Sends the chosen point and spin values, as given, in an encrypted request. The constructor does
 * all the work, and DailyRewardsSaveCallback handles the reply.
 */
public class DailyRewards_Save_Async {
    /**
     * Read by DailyRewardsSaveCallback to decrypt the reply. Encrypting the request uses the
     * static method instead.
     */
    public final Aes_Cipher cipher;

    public DailyRewards_Save_Async(Activity activity, String point, String spin) {

        cipher = new Aes_Cipher();

        try {

            // Shown before the body is built, so it is dismissed by the callback or by the catch
            // below.
            General_Class.showProgressDialog(activity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("IT5IMA0", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("KA2XOU8", PreferenceController.getInstance().getString("userToken"));
            // Point and spin are put in unchanged as strings. No parsing or range check happens
            // here, so empty or null values go through as given.
            jsonObject.put("XP3YMO8", point);
            jsonObject.put("GE1LHO6", spin);
            jsonObject.put("DW7EUG7", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("4TETFGR", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("GER43TGF", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("KV9KQU1", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("TN3LIU0", Build.MODEL);
            jsonObject.put("DW4RHB0", Build.VERSION.RELEASE);
            jsonObject.put("CP4UME0", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // Drawn with bounds 1 and 1000000. It is sent in the body under YY7DPJ7 and, as text,
            // as a call argument; for example, 52 goes out as 52 and "52".
            int rw = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("YY7DPJ7", rw);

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

            // Only the encrypted, hex-encoded form of the JSON is sent.
            byte[] encrypt = Aes_Cipher.encrypt(jsonObject.toString());

            final InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The stored token goes both inside the encrypted body and as a separate argument.
            final Call<ApiResponse> call = interFaceApi.getSaveDailyLoginData(PreferenceController.getInstance().getString("userToken"), String.valueOf(rw), Aes_Cipher.bytesToHex(encrypt));
            call.enqueue(new DailyRewardsSaveCallback(this, activity));
        } catch (Exception ex) {
            // Any failure before enqueue prints the trace and hides the progress. No request is
            // sent and no alert is shown.
            ex.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }
}
