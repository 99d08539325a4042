/*
 * Builds and sends the point-history request for a given category and source id, and all of that
 * work happens in the constructor, so creating the object starts the call. The constructor shows a
 * progress dialog and gathers user, session, device and usage values from PreferenceController
 * into a JSONObject. It then encrypts that JSON with Aes_Cipher, hex-encodes it and enqueues it
 * through Retrofit with PointHistoryCallback. The public fields are assigned before the request is
 * sent, because that callback reads them when the reply arrives.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;

import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

public class PointHistory_Async {
    /**
     * These fields are public so PointHistoryCallback, in the same package, can read them.
     * category and sourceId decide which screen receives the result.
     */
    public final Activity activity;
    public final String category, sourceId;
    public final Aes_Cipher cipher;

    public PointHistory_Async(Activity context, String category,String sourceId) {
        activity = context;
        this.category = category;
        this.sourceId = sourceId;
        // Each request gets its own cipher. The static Aes_Cipher.encrypt builds the request body,
        // and this instance decrypts the reply in the callback.
        cipher = new Aes_Cipher();

        try {
            // Shown before the body is built. From here, either the callback or the catch below
            // closes it.
            General_Class.showProgressDialog(context);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("VB4HED8", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("SDFSDF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("WZ3HAW4", sourceId);
            jsonObject.put("ED0HMZ3", category);
            jsonObject.put("KK1VPB8", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("DN0IDQ7", Build.MODEL);
            jsonObject.put("FFDHV78D", Build.VERSION.RELEASE);
            jsonObject.put("PU9CWN1", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("SR5XSZ4", PreferenceController.getInstance().getInt("totalOpen")); // open app
            jsonObject.put("FG2TPX1", PreferenceController.getInstance().getInt("todayOpen")); // open app
            jsonObject.put("HJSDHJKS", General_Class.getDeviceInfo(context));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            jsonObject.put("HO2BQT9", PreferenceController.getInstance().getString("AdID"));

            // The same random number is sent inside the encrypted body and again as a separate
            // string argument to getPointHistory, so both carry one value.
            int requestID = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("RZ6DUQ6", requestID);

            // The three RMSOLAR fields are added only when isInitSolarEngine is 1,
            // solarEngineManager.a.get() is true and isLogin is true. Otherwise they are left out
            // of the body.
            if(PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi service = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The saved userToken and the request id travel as plain arguments. Every other value
            // is inside the body, which is the JSON text encrypted and then written as hex
            // characters.
            service.getPointHistory(PreferenceController.getInstance().getString("userToken"), String.valueOf(requestID),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()))).enqueue(new PointHistoryCallback(this));
        } catch (Exception e) {
            // Building or sending failed, for example with a JSON error, so the dialog is closed
            // here because the callback may never have been queued.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
