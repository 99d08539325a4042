/*
 * Handles the reply to a tap-letters save from SaveTapLettersAsync. It dismisses the progress
 * dialog, decrypts and parses the body as TapLetters_Model and branches on its status string.
 * Status "5" ends the session. Any other status stores a new user token if one was sent. Status
 * "1" passes the model and the sender's two letters to LetterTap_Activity, while "0" or "2" shows
 * the server's message. A non-empty in-app trigger fires a Firebase In-App Messaging event.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.LetterTap_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.TapLetters_Model;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class  SaveTapLettersCallback implements Callback<ApiResponse>
{
    /**
     * This holds the cipher for decrypting the reply and the two letters handed on after status
     * "1".
     */
    public final  SaveTapLettersAsync tapLettersAsync;
    public final  Activity activity;

    public SaveTapLettersCallback(SaveTapLettersAsync tapLettersAsync, Activity activity)
    {
        this.tapLettersAsync = tapLettersAsync;
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response)
    {
        ApiResponse list = response.body();
        try
        {
            // The dialog closes before anything else, so it closes even when the body is null or
            // parsing throws.
            General_Class.dismissProgressDialog();

            if (list == null)
            {
                // A null body, as in an HTTP error with no parsed body, shows a generic alert and
                // stops here.
                General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.alret_title), "Oops! Something went wrong. please try again.");
                return;
            }

            Gson gsonLoc = new Gson();
            byte[] encryptData = this.tapLettersAsync.cipher.decrypt(list.getEncryptData());
            TapLetters_Model model = gsonLoc.fromJson(new String(encryptData), TapLetters_Model.class);

            if (model.getStatus().equals("5"))
                General_Class.handleInvalidSession(this.tapLettersAsync.activity);
            else
            {
                // Unlike SaveSpinCallback, no stored spin index is reset here. Only the token is
                // updated.
                if (!General_Class.isStringNullOrEmpty(model.getUserToken()))
                    PreferenceController.getInstance().setString("userToken", model.getUserToken());

                if (model.getStatus().equals("1"))
                {
                    // The cast only works when SaveTapLettersAsync was built with a
                    // LetterTap_Activity. Otherwise the catch below only logs the error.
                    LetterTap_Activity tapLetters_activity = (LetterTap_Activity) this.tapLettersAsync.activity;
                    tapLetters_activity.onTapLettersSaved(model, this.tapLettersAsync.tapLetterFirst, this.tapLettersAsync.tapLetterSecond);
                }
                else if (model.getStatus().equals("0"))
                    General_Class.showAlertDialog(this.tapLettersAsync.activity, this.tapLettersAsync.activity.getString(R.string.alret_title), model.getMessage());
                else if (model.getStatus().equals("2"))
                    General_Class.showAlertDialog(this.tapLettersAsync.activity, this.tapLettersAsync.activity.getString(R.string.alret_title), model.getMessage());

                // This runs for every status except "5", after the status branch.
                if (!General_Class.isStringNullOrEmpty(model.getTigerInApp()))
                {
                    FirebaseInAppMessaging inAppMessaging = FirebaseInAppMessaging.getInstance();
                    inAppMessaging.triggerEvent(model.getTigerInApp());
                }
            }
        }
        catch (Exception e)
        {
            // Decryption, parse or cast errors are only logged. No alert is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t)
    {
        General_Class.dismissProgressDialog();

        // A cancelled call gets no alert, only the dismissal above.
        if (!call.isCanceled())
            General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.alret_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
    }
}
