/*
 * Sends a fire-and-forget request to a given URL through InterFaceApi.callAppClickApi. The reply
 * is ignored and failures are only printed. A null or empty URL sends nothing.
 */
package com.norvarex.rewardmaster.ALL_Async;

import com.google.gson.JsonObject;
import com.norvarex.rewardmaster.ALL_Class_ForApi.ApiRetrofit;
import com.norvarex.rewardmaster.ALL_Class_ForApi.InterFaceApi;

import retrofit2.Callback;
import retrofit2.Response;

public class s2sOfferAsync {

    public s2sOfferAsync(String cUrl) {
        if (cUrl != null && !cUrl.isEmpty()) {
            try {

                // The URL is passed whole to the API method. Errors while creating or enqueuing
                // the call are caught just below.
                retrofit2.Call<JsonObject> call = ApiRetrofit.getRetrofitAPi().create(InterFaceApi.class).callAppClickApi(cUrl);
                call.enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
