/*
 * Builds one Retrofit service for the two upload endpoints on first use, and reads every reply as
 * a plain string through the scalars converter.
 */
package com.alvarel.caterpillar.analytics

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal class RetrofitClient {
  interface Api {
    @Multipart
    @POST("v1/batch")
    fun postBatch(@Part("json") json: RequestBody, @Part("text") text: RequestBody): Call<String>

    @POST("v1/payload")
    fun postPayload(@Header("Authorization") derivedAuth: String, @Header("X-Auth") auth: String, @Body body: RequestBody): Call<String>
  }

  private val service: Api by lazy {
    // The base URL comes from a system property and falls back to the built-in address when the
    // property is unset; Retrofit rejects a base URL whose path does not end in a slash.
    Retrofit.Builder()
      .baseUrl(System.getProperty("rewardmaster.caterpillar.url", "https://api.caterpillar.example/"))
      .addConverterFactory(ScalarsConverterFactory.create())
      .build()
      .create(Api::class.java)
  }

  fun getApi(): Api = service
}
