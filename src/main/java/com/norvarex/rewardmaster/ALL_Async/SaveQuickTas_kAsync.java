/*
 * Claims a finished quick task's points, with the request built and queued entirely inside the
 * constructor. The body carries the task id and points together with stored user and device
 * values, and it is encrypted and hex-encoded before getSaveQuickTaskData sends it. The callback
 * decrypts the reply with this instance's cipher. For any status except "5" it saves the returned
 * token and points, then reports success or failure through handleQuickTaskResult. A local flag
 * keeps that report to one call per reply, even when a later step throws.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.os.Build;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.Primary_Models;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.reyun.solar.engine.SolarEngineManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Claims the points of a quick task whose timer has run out. The reply's points become the stored
 * balance, and handleQuickTaskResult drops the task from the home list on success.
 */
public class SaveQuickTas_kAsync {
    public final Primary_Data_Activity activity;
    public final Aes_Cipher cipher;

    /**
     * points and taskId are sent as the caller passes them, and taskId is handed back unchanged to
     * handleQuickTaskResult.
     */
    public SaveQuickTas_kAsync(Primary_Data_Activity activity, String points, String taskId) {
        this.activity = activity;
        cipher = new Aes_Cipher();
        try {
            General_Class.showProgressDialog(activity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("QT1TASKID", taskId);
            jsonObject.put("QT2POINTS", points);
            jsonObject.put("QT3USRID", PreferenceController.getInstance().getString("userId"));
            jsonObject.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            jsonObject.put("QT4ADID", PreferenceController.getInstance().getString("AdID"));
            jsonObject.put("QT5MODEL", Build.MODEL);
            jsonObject.put("YEH0AC", Build.VERSION.RELEASE);
            jsonObject.put("QT6APPVER", PreferenceController.getInstance().getString("AppVersion"));
            jsonObject.put("QT7TOPEN", PreferenceController.getInstance().getInt("totalOpen"));
            jsonObject.put("QT8DOPEN", PreferenceController.getInstance().getInt("todayOpen"));
            jsonObject.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            jsonObject.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            jsonObject.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));
            // This value is sent twice, as "RANDOM" in the body and as the string second argument
            // of the call.
            int random = General_Class.getRandomNumber();
            jsonObject.put("RANDOM", random);

            // Solar engine ids are only sent once the engine is initialised and the user is logged in
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get() && PreferenceController.getInstance().getBoolean("isLogin")) {
                    jsonObject.put("RMSOLARDID", solarEngineManager.b());
                    jsonObject.put("RMSOLARAID", solarEngineManager.a());
                    jsonObject.put("RMSOLARVID", solarEngineManager.c());
                }
            }

            InterFaceApi api = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class);
            Call<ApiResponse> call = api.getSaveQuickTaskData(PreferenceController.getInstance().getString("userToken"),
                    String.valueOf(random), Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(jsonObject.toString())));
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();
                    // This records whether a status branch has started. The catch uses it so a
                    // task already reported is not reported a second time.
                    boolean resultHandled = false;
                    try {
                        General_Class.dismissProgressDialog();
                        Gson gson = new Gson();
                        String group = new String(cipher.decrypt(apiResponse.getEncryptData()));
                        Primary_Models responseModel = gson.fromJson(group, Primary_Models.class);
                        // A "5" reply returns without calling handleQuickTaskResult, so the
                        // activity gets no result for the task.
                        if (responseModel.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                            return;
                        }
                        if (!General_Class.isStringNullOrEmpty(responseModel.getUserToken())) {
                            PreferenceController.getInstance().setString("userToken", responseModel.getUserToken());
                        }
                        if (!General_Class.isStringNullOrEmpty(responseModel.getEarningPoint())) {
                            // The points are stored before the status check, so a failing status
                            // still updates the saved balance if the reply carries points.
                            PreferenceController.getInstance().setString("EarnedPoints", responseModel.getEarningPoint());
                        }
                        if (responseModel.getStatus().equals("1")) {
                            // The flag is set before the call. If handleQuickTaskResult throws,
                            // the catch then neither alerts nor reports a failure after success
                            // was already reported.
                            resultHandled = true;
                            activity.handleQuickTaskResult(taskId, true);
                        } else {
                            // The flag is set first here too, so an exception in the alert or the
                            // report does not cause a second failure report.
                            resultHandled = true;
                            General_Class.showAlertDialog(activity, activity.getString(R.string.oops), responseModel.getMessage());
                            activity.handleQuickTaskResult(taskId, false);
                        }
                        if (!General_Class.isStringNullOrEmpty(responseModel.getTigerInApp())) {
                            // An exception from this trigger is only printed, because a result was
                            // already reported.
                            FirebaseInAppMessaging.getInstance().triggerEvent(responseModel.getTigerInApp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This is true only when the failure came before a status branch, such as
                        // a null body, a decryption or parsing error, or a null status.
                        if (!resultHandled) {
                            General_Class.showAlertDialog(activity, activity.getString(R.string.oops),
                                    "Something went wrong. please try again.");
                            activity.handleQuickTaskResult(taskId, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // A network failure never calls handleQuickTaskResult, so the task list is
                    // left as it was.
                    General_Class.dismissProgressDialog();
                    if (!call.isCanceled())
                        General_Class.showAlertDialog(activity, activity.getString(R.string.Error_Network),
                                "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                }
            });
        } catch (Exception e) {
            // If the request cannot be built or encrypted, nothing is sent and no result is
            // reported.
            General_Class.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
