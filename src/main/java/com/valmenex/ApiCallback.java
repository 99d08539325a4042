package com.valmenex;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The reply to an offer click report is not used; a failure is logged. */
public final class ApiCallback implements Callback<Object> {
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        t.printStackTrace();
    }
}
