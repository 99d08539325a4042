/*
 * Handles the reply to a scan-and-pay request from ScanForPay_Async. It decrypts the body with the
 * sender's cipher and parses it as FinalPayResponseModel. Unless the status is "5", it stores any
 * new user token and earned-points value before passing the model to ScanForPay_Activity. No
 * progress dialog is touched here.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiResponse;
import com.norvarex.rewardmaster.ALL_Models.FinalPayResponseModel;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every reply that is not "5" goes to payFinalRequest whatever its status. That method decides
 * what the user sees.
 */
class  ScanForPayCallback implements Callback<ApiResponse>
{

    /**
     * This gives access to the cipher for the reply and to the activity that receives the result.
     */
    public final ScanForPay_Async scanForPayAsync;
    public final  Activity activity;

    public ScanForPayCallback(ScanForPay_Async payAsync, Activity activity)
    {
        this.scanForPayAsync = payAsync;
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response)
    {
        ApiResponse list = response.body();
        try
        {
            Gson gsonLoc = new Gson();
            // A null body makes this line throw. That case, like any decryption or parse error,
            // ends in the catch with a generic alert.
            byte[] encryptData = this.scanForPayAsync.cipher.decrypt(list.getEncryptData());
            FinalPayResponseModel model = gsonLoc.fromJson(new String(encryptData), FinalPayResponseModel.class);

            if (model.getStatus().equals("5"))
                General_Class.handleInvalidSession(this.scanForPayAsync.activity);
            else
            {
                if (!General_Class.isStringNullOrEmpty(model.getUserToken()))
                    PreferenceController.getInstance().setString("userToken", model.getUserToken());

                // The earned points are stored as a string only when the reply carries a non-empty
                // value, so an empty value leaves the stored points unchanged.
                if (!General_Class.isStringNullOrEmpty(model.getEarningPoint()))
                    PreferenceController.getInstance().setString("EarnedPoints", model.getEarningPoint());

                // The cast only works when ScanForPay_Async was built with a ScanForPay_Activity.
                // Otherwise the catch shows the generic alert.
                ScanForPay_Activity scanForPay_activity = (ScanForPay_Activity) this.scanForPayAsync.activity;
                scanForPay_activity.payFinalRequest(model);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Unlike the spin and tap-letters callbacks, this catch shows an alert as well as
            // logging the error.
            General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.alret_title), "Something went wrong. Please try again.");
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t)
    {
        // A cancelled call shows nothing.
        if (!call.isCanceled())
            General_Class.showAlertDialog(this.activity, this.activity.getString(R.string.alret_title), "Oops! This service is taking too much time to respond. please check your internet connection & try again.");
    }

}
