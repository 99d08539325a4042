/*
 * Supplies Retrofit proxies for ApiServices in two ways. getApiServices lazily builds one shared
 * client with 40-second timeouts and a RequestInterceptor, uses Gson only, and caches the proxy in
 * static fields. createScalarApiServices builds a fresh Retrofit with the default client on every
 * call. Both read the base URL from the rewardmaster.melrafen.url system property and fall back to
 * the built-in default.
 */
package io.melrafen.offerwall.apiServices;

import com.valmenex.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInstance {
    public static Retrofit retrofit = null;

    public static ApiServices getApiServices() {
        if(apiServices==null)
        {
            // A retrofit already assigned through this public field is reused as is, with whatever
            // client it was built with.
            if (retrofit == null) {

                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                        .connectTimeout(40, TimeUnit.SECONDS)
                        .writeTimeout(40, TimeUnit.SECONDS)
                        .readTimeout(40, TimeUnit.SECONDS);

                httpBuilder.addInterceptor(new RequestInterceptor());

                OkHttpClient client = httpBuilder.build();

                retrofit = new Retrofit.Builder()
                        .client(client)
                        .baseUrl(System.getProperty("rewardmaster.melrafen.url", "https://ow-api.melrafen.io/api/v1/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            apiServices = retrofit.create(ApiServices.class);
        }
        return apiServices;
    }

    public static ApiServices apiServices;

    public static ApiServices createScalarApiServices()
    {
        // Retrofit asks converter factories in the order they were added, so plain String bodies
        // go to the scalars converter before Gson sees them.
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl(System.getProperty("rewardmaster.melrafen.url", "https://ow-api.melrafen.io/api/v1/"))
                .addConverterFactory(ScalarsConverterFactory.create()) // Converts plain text to String
                .addConverterFactory(GsonConverterFactory.create()) // Converts JSON to objects
                .build();

        return retrofit2.create(ApiServices.class);
    }
}
