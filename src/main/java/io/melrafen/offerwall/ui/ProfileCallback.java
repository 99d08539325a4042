package io.melrafen.offerwall.ui;

import android.util.Log;

import io.melrafen.offerwall.utils.FingerPrintUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Once the server has answered the profile request, the wall page is loaded for that profile. If
 * the request fails, the failure is logged and the page is not loaded.
 */
public class ProfileCallback implements Callback<ResponseBody> {
    public final melraFenMainActivity activity;
    public final int appId, accountId;
    public final String userId, deviceManufacturer, deviceModel, androidVersion, brand;

    public ProfileCallback(melraFenMainActivity activity, int appId, String userId, int accountId, String deviceManufacturer,
                           String deviceModel, String androidVersion, String brand) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.accountId = accountId;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.brand = brand;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Log.d("melrafen offerwall", "profile: " + response.code());
        activity.loadOfferwall(String.valueOf(appId), userId, String.valueOf(accountId), deviceManufacturer, deviceModel,
                androidVersion, brand, FingerPrintUtil.generateFingerprint(activity, activity.deviceId));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("melrafen offerwall", "profile failed: " + t.getLocalizedMessage());
    }
}
