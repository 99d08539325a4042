/*
 * Uploads a task image together with an encrypted set of session, device and usage values, then
 * updates the UI from the server's reply. All of the work starts in the constructor. It shows the
 * progress dialog, builds a JSONObject from PreferenceController values and Build fields, encrypts
 * it into a hex string sent as one multipart part, adds the image file as an optional second part,
 * and enqueues the call. The Retrofit callback dismisses the dialog, decrypts the reply into a
 * ReferResponseModel and branches on its status. A failure while building the request also
 * dismisses the dialog, so that path does not leave it showing.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.R;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;
import com.norvarex.rewardmaster.ALL_Models.ReferResponseModel;
import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.reyun.solar.engine.SolarEngineManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageTaskUpload_Async {
    public final Activity activity;
    public final Aes_Cipher cipher;

    /**
     * Creating the object is what sends the request. loId and name go into the encrypted values,
     * and path, when not null, is the image to attach. The caller sees the result only through the
     * dialogs and view changes made in the callback.
     */
    public ImageTaskUpload_Async(Activity activity, String loId, String name, String path) {
        this.activity = activity;
        this.cipher = new Aes_Cipher();

        try {
            // Shown before anything can throw, which is why the outer catch and both callback
            // methods dismiss it.
            General_Class.showProgressDialog(activity);

            //------------------ GET PARAM ------------------//
            JSONObject param = new JSONObject();
            param.put("SA8FFF1", loId);
            param.put("LR9JPE3", PreferenceController.getInstance().getString("userId"));
            param.put("46EFDR", PreferenceController.getInstance().getString("userToken"));
            // The same AdID preference value is sent under two keys.
            param.put("GDFG4GDGD", PreferenceController.getInstance().getString("AdID"));
            param.put("DX4QCW9", PreferenceController.getInstance().getString("AdID"));
            param.put("VDRT545T", Build.MODEL);

            param.put("LC6DFL1", name);
            param.put("YEH0AC", Build.VERSION.RELEASE);
            param.put("MDFG45RS", PreferenceController.getInstance().getString("AppVersion"));

            //------------------ ADS PARAMS ------------------//
            param.put("O98TUG7GY", PreferenceController.getInstance().getInt("totalOpen"));
            param.put("SWE34RGTG", PreferenceController.getInstance().getInt("todayOpen"));
            param.put("GVXVFSCR", PreferenceController.getInstance().getInt("alvarelCount"));
            param.put("DEETRSFI", PreferenceController.getInstance().getInt("privonorCount"));
            param.put("YEDRDEWU", PreferenceController.getInstance().getInt("playtimeCount"));

            param.put("CX1SPA6", General_Class.getDeviceFlag());

            // These three values are added only when the init flag is 1, the manager's flag reads
            // true and the user is logged in. Otherwise the keys are absent from the request.
            if (PreferenceController.getInstance().getInt("isInitSolarEngine") == 1) {
                SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
                if (solarEngineManager.a.get()) {
                    if (PreferenceController.getInstance().getBoolean("isLogin")) {
                        param.put("RMSOLARDID", solarEngineManager.b());
                        param.put("RMSOLARAID", solarEngineManager.a());
                        param.put("RMSOLARVID", solarEngineManager.c());
                    }
                }
            }

            //------------------ ENCRYPT PARAM ------------------//
            MediaType text = MediaType.parse("multipart/form-data");
            // The JSON text is encrypted and then hex-encoded, so the server receives one opaque
            // string. A failure here goes to the outer catch, and no request is sent.
            RequestBody body = RequestBody.create(text, Aes_Cipher.bytesToHex(Aes_Cipher.encrypt(param.toString())));

            MultipartBody.Part part = null;
            // With a null path, or if building the part throws, part stays null and the request is
            // still sent with only the encrypted values.
            if (path != null) {
                try {
                    File file = new File(path);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    part = MultipartBody.Part.createFormData("image1", file.getName(), requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).getTaskImageUpload(body, part).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // body() is null for non-2xx responses as well as for empty ones, so both
                    // reach the null check below.
                    ApiResponse apiResponse = response.body();

                    try {
                        General_Class.dismissProgressDialog();

                        // A response without a body shows a message instead of being parsed.
                        // Progress has already been dismissed.
                        if (apiResponse == null) {
                            General_Class.showAlertDialog(activity, activity.getString(com.norvarex.rewardmaster.R.string.app_name), "Something went wrong while uploading the image. Please try again.");
                            return;
                        }
                        // A decryption or parsing error falls to the catch at the end and shows no
                        // message, because the dialog was already dismissed above.
                        ReferResponseModel model = new Gson().fromJson(new String(Aes_Cipher.decrypt(apiResponse.getEncryptData())), ReferResponseModel.class);

                        // Status "5" goes to the session handler and skips both the token update
                        // and the in-app event.
                        if (model.getStatus().equals("5")) {
                            General_Class.handleInvalidSession(activity);
                        } else {
                            // A non-empty token from the server replaces the stored one for every
                            // status except "5", before any message is shown.
                            if (!General_Class.isStringNullOrEmpty(model.getUserToken()))
                                PreferenceController.getInstance().setString("userToken", model.getUserToken());

                            if (model.getStatus().equals("1")) {
                                // The form reset runs only when the caller is a
                                // TaskDetails_Activity. From any other activity only the alert
                                // appears.
                                if (activity instanceof TaskDetails_Activity) {
                                    TaskDetails_Activity taskDetailsActivity = (TaskDetails_Activity) activity;

                                    taskDetailsActivity.selectedImagePath = null;
                                    taskDetailsActivity.imageNameText.setText("Click here to select image");
                                    // This R is the imported in-app-messaging display R, so
                                    // image_placeholder comes from that library. App strings use
                                    // the fully qualified com.norvarex.rewardmaster.R.
                                    taskDetailsActivity.imagePreview.setImageResource(R.drawable.image_placeholder);
                                    taskDetailsActivity.submitButton.setVisibility(View.GONE);
                                }

                                General_Class.showAlertDialog(activity, activity.getString(com.norvarex.rewardmaster.R.string.app_name), model.getMessage(), false);
                            } else if (model.getStatus().equals("0")) {
                                General_Class.showAlertDialog(activity, activity.getString(com.norvarex.rewardmaster.R.string.app_name), model.getMessage());
                            } else if (model.getStatus().equals("2")) {
                                General_Class.showAlertDialog(activity, activity.getString(com.norvarex.rewardmaster.R.string.app_name), model.getMessage());
                            }

                            // Fires for every status other than "5" whenever the reply names an
                            // event.
                            if (!General_Class.isStringNullOrEmpty(model.getTigerInApp()))
                                FirebaseInAppMessaging.getInstance().triggerEvent(model.getTigerInApp());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    General_Class.dismissProgressDialog();

                    // A cancelled call only dismisses the dialog and shows no alert.
                    if (!call.isCanceled()) {
                        General_Class.showAlertDialog(activity, activity.getString(com.norvarex.rewardmaster.R.string.app_name), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
                    }
                }
            });

        } catch (Exception e) {
            // Dismissed here because the dialog was shown first, and no callback runs when the
            // exception came before the enqueue.
            e.printStackTrace();
            General_Class.dismissProgressDialog();
        }
    }
}
