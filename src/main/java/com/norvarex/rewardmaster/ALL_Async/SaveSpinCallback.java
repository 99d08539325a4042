/*
 * Handles the server's reply to a spin save sent by SaveSpin_Async. It closes the progress dialog,
 * decrypts the encrypted body with the sender's cipher, parses it as SpinResponse_Model and then
 * branches on the status string. Status "5" goes to the invalid-session handler. Any other status
 * resets the stored spin index and keeps a new user token if one was sent. It then hands the model
 * to Spinner_Activity on "1", or shows the server message on "0" or "2". A failed call shows a
 * timeout alert unless the call was cancelled.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.Spinner_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.SpinResponse_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class  SaveSpinCallback implements Callback<ApiResponse>
{
    /**
     * Gives onResponse the cipher that decrypts the reply and the activity that receives the
     * result.
     */
    public final SaveSpin_Async spinAsync;
    /**
     * Only onFailure reads this field. onResponse reaches the activity through spinAsync, which
     * SaveSpin_Async fills with the same object.
     */
    public final  Activity activity;

    public SaveSpinCallback(SaveSpin_Async spinAsync, Activity activity)
    {
        this.spinAsync = spinAsync;
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response)
    {
        ApiResponse list = response.body();
        try
        {
            // This runs first, so the dialog opened by SaveSpin_Async closes on every reply,
            // including one with a null body.
            General_Class.dismissProgressDialog();

            if (list == null)
            {
                General_Class.showAlertDialog(this.spinAsync.activity, this.spinAsync.activity.getString(R.string.alret_title), "Oops! Something went wrong. please try again.");
                return;
            }

            Gson gsonLoc = new Gson();
            byte[] encryptData = this.spinAsync.cipher.decrypt(list.getEncryptData());
            SpinResponse_Model model = gsonLoc.fromJson(new String(encryptData), SpinResponse_Model.class);

            if (model.getStatus().equals("5"))
                General_Class.handleInvalidSession(this.spinAsync.activity);
            else
            {
                // This is cleared to -1 on every reply except status "5", whether the spin
                // succeeded or not.
                PreferenceController.getInstance().setInt("LastSpinIndex", -1);

                if (!General_Class.isStringNullOrEmpty(model.getUserToken()))
                    PreferenceController.getInstance().setString("userToken", model.getUserToken());

                if (model.getStatus().equals("1"))
                {
                    // The cast only works when SaveSpin_Async was built with a Spinner_Activity.
                    // Any other activity throws ClassCastException, which the catch below only
                    // logs.
                    Spinner_Activity spinner_activity = (Spinner_Activity) this.spinAsync.activity;
                    spinner_activity.onSpinSaved(model);
                }
                else if (model.getStatus().equals("0"))
                    General_Class.showAlertDialog(this.spinAsync.activity, this.spinAsync.activity.getString(R.string.alret_title), model.getMessage());
                else if (model.getStatus().equals("2"))
                    General_Class.showAlertDialog(this.spinAsync.activity, this.spinAsync.activity.getString(R.string.alret_title), model.getMessage());

                // This runs after the status branch for every status except "5", including
                // statuses matched by no branch.
                if (!General_Class.isStringNullOrEmpty(model.getTigerInApp()))
                {
                    FirebaseInAppMessaging inAppMessaging = FirebaseInAppMessaging.getInstance();
                    inAppMessaging.triggerEvent(model.getTigerInApp());
                }
            }
        }
        catch (Exception e)
        {
            // Decryption, parsing or cast errors are only logged. The dialog was already dismissed
            // above.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t)
    {
        General_Class.dismissProgressDialog();

        // For a cancelled call only the dialog is dismissed, and no alert appears.
        if (!call.isCanceled())
            General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.alret_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
    }
}
