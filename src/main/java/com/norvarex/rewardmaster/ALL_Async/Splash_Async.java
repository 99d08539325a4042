/*
 * Requests the start-up configuration for the launcher or tutorial screen and keeps the last good
 * reply in preferences as an offline fallback. The constructor builds an encrypted JSON body from
 * the stored identity, token, device details and counters and enqueues the call, without showing a
 * progress dialog. A successful reply is decrypted into a SplashResponse_Model, written back to
 * preferences as JSON and passed to whichever of the two activity types made the request. A
 * network failure, or any exception raised before the reply is cached, replays the cached copy
 * through the same two hand-offs instead.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Launcher_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Tutorial_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.SplashResponse_Model;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash_Async {
    public final Aes_Cipher cipher;

    /**
     * Only a Launcher_Activity or a Tutorial_Activity receives the result; any other
     * AppCompatActivity still sends the request and caches the reply but is never called back.
     */
    public Splash_Async(AppCompatActivity activity) {
        cipher = new Aes_Cipher();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("GHE46YTGH", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("HR6YHGGHHG", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("VZ0GDA1", PreferenceController.getInstance().getString("FCMregId"));
            jsonObject.put("IPOIKHJ", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("H6YU6HT", android.os.Build.MODEL);
            jsonObject.put("YEH0AC", android.os.Build.VERSION.RELEASE);
            jsonObject.put("JHYJUYJYJ", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("H6RYUHG", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("GY64YTH", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // The activity serves as the context for General_Class.getDeviceInfo, whose value is
            // only sent.
            jsonObject.put("GO8PLO", General_Class.getDeviceInfo(activity));
            // The value is shared by the body and the plain call argument.
            int RandomCode = General_Class.getRandomNumber();
            jsonObject.put("GT4GSP5", RandomCode);
            // The three extra ids are added only when the stored flag is 1, the manager's a flag
            // is set and the user is logged in.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }
            InterFaceApi okkApi = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            String token = PreferenceController.getInstance().getString("userToken");
            String finalJsonData = Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString()));
            // The plain token and the random code as text accompany the hex-encoded encrypted
            // body.
            Call<ApiResponse> getAllLogo = okkApi.getSplashData(token, String.valueOf(RandomCode), finalJsonData);
            getAllLogo.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    // This flag records whether the cache was written, so that an exception thrown
                    // later by an activity hand-off does not replay the cached copy over data that
                    // was already delivered.
                    boolean cached = false;
                    try {
                        Gson gson = new Gson();
                        String decryptJson = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        SplashResponse_Model model = gson.fromJson(decryptJson, SplashResponse_Model.class);
                        // The model is re-serialised with Gson, so the cache holds only the fields
                        // that SplashResponse_Model maps, not the raw decrypted text.
                        PreferenceController.getInstance().setString("SplashDATA", new Gson().toJson(model));
                        cached = true;
                        // Both checks run independently, so an activity that matches neither type
                        // gets nothing.
                        if (activity instanceof Launcher_Activity) {
                            ((Launcher_Activity) activity).applySplashResponse(model);
                        }
                        if (activity instanceof Tutorial_Activity) {
                            ((Tutorial_Activity) activity).showTutorial(model);
                        }
                    } catch (Exception e) {
                        // If decryption or parsing fails, nothing is cached and the cached
                        // fallback is used instead.
                        e.printStackTrace();
                        // The caught exception is passed in as the Throwable, which reuses the
                        // network-failure path as the fallback.
                        if (!cached) onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Fall back to the last cached splash response
                    String responseString = PreferenceController.getInstance().getString("SplashDATA");
                    Gson gson = new Gson();
                    // Gson returns null for a null string, so parsing before the check below does
                    // not throw when nothing has been cached.
                    SplashResponse_Model model = gson.fromJson(responseString, SplashResponse_Model.class);
                    // When there is no cached copy, the failure is silent: no alert is shown and
                    // neither activity is called.
                    if (responseString != null && !responseString.isEmpty()) {
                        if (activity instanceof Launcher_Activity) {
                            ((Launcher_Activity) activity).applySplashResponse(model);
                        }
                        if (activity instanceof Tutorial_Activity) {
                            ((Tutorial_Activity) activity).showTutorial(model);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // If the body cannot be built or encrypted, no request is sent, and since there is no
            // dialog to close, the exception is only logged.
            e.printStackTrace();
        }
    }
}
