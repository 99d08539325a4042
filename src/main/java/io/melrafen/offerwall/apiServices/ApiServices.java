package io.melrafen.offerwall.apiServices;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The MelraFen API under RetrofitInstance's base URL. Bodies are built by the callers (JSON
 * RequestBody, multipart parts), so no model classes are needed.
 */
public interface ApiServices {
    @POST("profile")
    Call<ResponseBody> createProfile(@Body RequestBody profile);

    @Multipart
    @POST("app/icon")
    Call<String> uploadAppIcon(@Part MultipartBody.Part image, @Part("app_id") RequestBody appId);

    @POST("usage")
    Call<ResponseBody> reportUsage(@Body RequestBody report);
}
