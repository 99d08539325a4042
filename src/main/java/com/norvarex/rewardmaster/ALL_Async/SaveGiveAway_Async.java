/*
 * Sends the given content to the server as a give-away request the moment the object is
 * constructed. The constructor shows a progress dialog and builds a JSONObject from the content
 * plus user, session, device and usage values read from PreferenceController. It then encrypts and
 * hex-encodes that JSON and enqueues it with SaveGiveAwayCallback. The activity and cipher fields
 * are public so that callback can reach the screen and decrypt the reply.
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

public class SaveGiveAway_Async {
    public final Activity activity;
    public final Aes_Cipher cipher;

    public SaveGiveAway_Async(Activity context, String content) {
        activity = context;
        // Each request gets its own cipher. The static Aes_Cipher.encrypt builds the body, and
        // this instance decrypts the answer.
        cipher = new Aes_Cipher();

        try {
            // From here the dialog stays open until the callback or the catch below closes it.
            General_Class.showProgressDialog(context);

            JSONObject jsonObject = new JSONObject();
            // content is placed in the body unchanged.
            jsonObject.put("JC3BYA1", content);
            jsonObject.put("TN8WNI6", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("5FGDFDF", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("45645TR", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("ETER", Build.MODEL);
            jsonObject.put("56RETGDF", Build.VERSION.RELEASE);
            jsonObject.put("SDFSFSDF", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("67TFTGF", PreferenceController.getInstance().getInt("totalOpen")); // open app
            jsonObject.put("DFG544", PreferenceController.getInstance().getInt("todayOpen")); // open app
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // getDeviceInfo is given the context, and its result is sent as a single value.
            jsonObject.put("FGHFGHT", General_Class.getDeviceInfo(context));
            jsonObject.put("XJ9NCV1", PreferenceController.getInstance().getString("AdID"));

            // The no-argument getRandomNumber supplies the request id, which is sent in the body
            // and again as a plain string argument to saveGiveAwayData.
            int requestID = General_Class.getRandomNumber();
            jsonObject.put("XK0PZJ1", requestID);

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
            // Only the user token and request id travel as plain arguments, and every other value
            // is inside the encrypted hex body.
            Call<ApiResponse> call = interFaceApi.saveGiveAwayData(PreferenceController.getInstance().getString("userToken"), String.valueOf(requestID), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new SaveGiveAwayCallback(this));
        } catch (Exception e) {
            // Building or sending failed, so the dialog is closed here because the callback may
            // never have been queued.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }

}
