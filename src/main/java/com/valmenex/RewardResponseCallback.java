/*
 * Handles the Retrofit reply to a reward request. The encrypted field of the ApiResponse is
 * decrypted with the tracker's helper and parsed by Gson into a ResponseModel. When its status is
 * the string "1", a RewardSubmitTask is started with the offer id. If the tracker's context is the
 * playtime tracking WebView activity, its result is also set to RESULT_OK (-1). Failures only
 * print a stack trace.
 */
package com.valmenex;

import android.content.Context;

import com.google.gson.Gson;
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardResponseCallback implements Callback {
    public final WebUrlTracker tracker;

    public RewardResponseCallback(final WebUrlTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        // A network failure or cancellation is only printed; there is no retry and no result is
        // set here.
        call.isCanceled();
        t.printStackTrace();
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // Retrofit returns a null body for an unsuccessful HTTP status; the NullPointerException
        // that follows is caught below and only printed.
        final ApiResponse apiResponse = (ApiResponse)response.body();
        final WebUrlTracker tracker = this.tracker;
        final Context context = tracker.context;
        try {
            final byte[] decrypt = tracker.helper.decrypt(apiResponse.getEncrypt());
            // new String(decrypt) uses the platform default charset, and a status field missing
            // from the JSON would throw here and be caught below.
            final ResponseModel responseModel = new Gson().fromJson(new String(decrypt), ResponseModel.class);
            if (responseModel.getStatus().equals("1")) {
                final RewardSubmitTask rewardSubmitTask = new RewardSubmitTask(new OfferClickHelper(context).context);
                // The task's execute takes varargs, so the single offer id is wrapped in a
                // one-element Integer array.
                final Integer[] array = { responseModel.getOfferId() };
                rewardSubmitTask.execute(array);
                if (context instanceof PlaytimeUrlTrackingWebviewActivity) {
                    ((PlaytimeUrlTrackingWebviewActivity)context).setResult(-1);
                }
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
}
