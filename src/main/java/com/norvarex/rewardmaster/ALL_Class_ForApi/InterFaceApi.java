/*
 * Declares the backend calls as a Retrofit service, to be created from the client in ApiRetrofit.
 * All but two methods POST a form body with one field, "details", and send the Token and Secret
 * strings as headers. Their replies are parsed into ApiResponse. getTaskImageUpload sends a
 * multipart body without those headers, and callAppClickApi issues a GET to a caller-given URL and
 * returns a raw JsonObject. Each method only builds a Call. Nothing is sent until execute or
 * enqueue, and a Call runs once, so a retry needs clone().
 */
package com.norvarex.rewardmaster.ALL_Class_ForApi;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface InterFaceApi {

    @FormUrlEncoded
    @POST("SCANRIER")
    Call<ApiResponse> getMainData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    /**
     * Path strings have no leading slash, so Retrofit resolves them against the base URL's folder.
     * With a base ending "/api103/", "KANEXCOTWO" becomes ".../api103/KANEXCOTWO". A leading slash
     * would instead start from the host root and drop that folder.
     */
    @FormUrlEncoded
    @POST("KANEXCOTWO")
    Call<ApiResponse> getPointHistory(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("PERFORATED")
    Call<ApiResponse> getProfileInfoData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("DWARIKA")
    Call<ApiResponse> getGamesData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("UILJMHNVBN")
    Call<ApiResponse> getDailyLoginData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("TEKOEAGLE")
    Call<ApiResponse> getSaveDailyLoginData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("FSGFGFGDFD")
    Call<ApiResponse> getSubmitQueryHelpData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("VBGFFGFD")
    Call<ApiResponse> getQueryHelpTicketDetails(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("VBVBVBVV")
    Call<ApiResponse> getOfferwallsList(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("CAPITELLOW")
    Call<ApiResponse> getColorModuleData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("TGBGARDEN")
    Call<ApiResponse> saveColorModule(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("DUDUBUBU")
    Call<ApiResponse> getSignInData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("NEWHOME")
    Call<ApiResponse> getSplashData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HELLOFROME")
    Call<ApiResponse> getSpinData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("STARTGAME")
    Call<ApiResponse> saveSpinData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HJFHHHGHFG")
    Call<ApiResponse> getPaymentDetails(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("TYTYTYDFC")
    Call<ApiResponse> getScanAndPay(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("INFINITY")
    Call<ApiResponse> getTapLettersData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HARITAGE")
    Call<ApiResponse> saveTapLettersData(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HJYUGHGFDD")
    Call<ApiResponse> getSaveQuickTaskData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("DHIRAJCHAND")
    Call<ApiResponse> getWithdrawalPoints(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("CXFBRTYHTH")
    Call<ApiResponse> getWithdrawalType(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("NOTEPAD")
    Call<ApiResponse> getWithdrawalSubType(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("TAFDGFDS")
    Call<ApiResponse> getPaymentStatus(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HGDGHSDSHDGH")
    Call<ApiResponse> getBalance(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("HGTSRHDHF")
    Call<ApiResponse> getGiveAwayData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("FGFFFGFFG")
    Call<ApiResponse> saveGiveAwayData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("TRAKINGFORME")
    Call<ApiResponse> getTaskOffersList(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("SUBHAMART")
    Call<ApiResponse> getTaskOfferListDetails(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("FDHRTHDDF")
    Call<ApiResponse> getTaskSaveShareDetails(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @FormUrlEncoded
    @POST("REFERDATA")
    Call<ApiResponse> getReferData(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    @Multipart
    @POST("BFGFGDSFSDSD")
    Call<ApiResponse> getTaskImageUpload(@Part("details") RequestBody encryptedData, @Part MultipartBody.Part file);

    @GET
    Call<JsonObject> callAppClickApi(@Url String url);

    @FormUrlEncoded
    @POST("HBGHTHGGD")
    Call<ApiResponse> getCheckValidateUpiId(@Header("Token") String Token,@Header("Secret") String Secret,@Field("details") String encryptedData);

    /**
     * Same request shape as the other form posts: the two headers plus one details field, with
     * only the relative path differing.
     */
    @FormUrlEncoded
    @POST("RTRETRTDF")
    Call<ApiResponse> deleteAccount(@Header("Token") String Token, @Header("Secret") String Secret, @Field("details") String encryptedData);
}
