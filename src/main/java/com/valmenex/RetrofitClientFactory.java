package com.valmenex;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit for the ValmeNex API; the system property rewardmaster.valmenex.api.url points it elsewhere. */
public final class RetrofitClientFactory {
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("rewardmaster.valmenex.api.url", "https://api.valmenex.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
