/*
 * Builds the Retrofit client that sends the app's HTTP requests and turns JSON replies into Java
 * objects through Gson.
 */
package com.norvarex.rewardmaster.ALL_Class_ForApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {

    public static Retrofit retrofit;

    public static Retrofit getRetrofitAPi(){
        // Each call makes a new client and overwrites the static field. The system property can
        // replace the base URL, which Retrofit requires to end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("rewardmaster.backend.url", "https://backend.example/Api/api103/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }

}
