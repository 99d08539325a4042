/*
 * Sends the chosen color codes to the server as soon as the object is constructed. The constructor
 * shows a progress dialog and puts colorCodes, together with user, session and device values from
 * PreferenceController, into a JSONObject. It then encrypts and hex-encodes that JSON and enqueues
 * it with SaveColorModuleCallback. That callback later reads the activity and cipher fields from
 * this object.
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

public class SaveColorModule_Async {
    /**
     * The callback reads these on success: the activity to reach the screen and the cipher to
     * decrypt the reply.
     */
    public final Activity activity;
    public final Aes_Cipher cipher;

    public SaveColorModule_Async(Activity context, String colorCodes) {
        activity = context;
        cipher = new Aes_Cipher();

        try {
            General_Class.showProgressDialog(context);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("YFHU5E6", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("RTIU74U", PreferenceController.getInstance().getString("userToken"));
            // colorCodes is placed into the body unchanged.
            jsonObject.put("J78IGUHJHF", colorCodes);
            jsonObject.put("JG87IGH", PreferenceController.getInstance().getInt("totalOpen")); // open app
            jsonObject.put("NG78IUJ", PreferenceController.getInstance().getInt("todayOpen")); // open app
            // The AdID preference is sent under three keys, one of them the readable adId.
            jsonObject.put("HGJU65UG", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("JK89OIIJ", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("adId", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("KJKL9JG8", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("HJIJHHJ", Build.MODEL);

            // The same random request id goes into the body and is passed again as a string
            // argument to saveColorModule.
            int requestID = General_Class.getRandomNumber(1, 1000000);
            jsonObject.put("YQ8ULU7", requestID);

            // The RMSOLAR fields are added only when isInitSolarEngine is 1,
            // solarEngineManager.a.get() is true and isLogin is true.
            if(PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi interFaceApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            // The token and request id travel outside the encryption, and the JSON body inside it.
            Call<ApiResponse> call = interFaceApi.saveColorModule(PreferenceController.getInstance().getString("userToken"), String.valueOf(requestID),
                    Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new SaveColorModuleCallback(this, context));
        } catch (Exception e) {
            // Failures while building or enqueuing are logged, and the dialog is closed here
            // because the callback may never run.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }

}
