package com.valmenex;

import com.google.gson.Gson;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The reply to a playtime save: the wall page is reloaded when the playtime was taken. */
public final class SaveResponseCallback implements Callback<ApiResponse> {
    public final PlaytimeSaveRequest request;

    public SaveResponseCallback(PlaytimeSaveRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            ResponseModel model = new Gson().fromJson(new String(request.encryptor.decrypt(response.body().getEncrypt())), ResponseModel.class);
            if ("1".equals(model.getStatus()) && !request.activity.isFinishing()) request.activity.reloadWall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
