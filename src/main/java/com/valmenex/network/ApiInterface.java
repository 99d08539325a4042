package com.valmenex.network;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The ValmeNex API: playtime and URL-tracking reports (encrypted payload) and offer clicks. */
public interface ApiInterface {
    @FormUrlEncoded
    @POST("saveWebPlaytime")
    Call<ApiResponse> saveWebPlaytime(@Field("userId") String userId, @Field("random") String random, @Field("details") String payload);

    @FormUrlEncoded
    @POST("saveWebUrlTracking")
    Call<ApiResponse> saveWebUrlTracking(@Field("userId") String userId, @Field("random") String random, @Field("details") String payload);

    @GET
    Call<Object> callAppClickApi(@Url String url);
}
