package com.alvarel.caterpillar.analytics

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the upload with the reply body; a non-2xx reply or a failure resumes it with the error.
internal open class UploadCallback(
  private val continuation: CancellableContinuation<String>,
  private val urlPath: String,
) : Callback<String> {
  override fun onResponse(call: Call<String>, response: Response<String>) {
    if (response.isSuccessful) continuation.resume(response.body() ?: "")
    else continuation.resumeWithException(HttpException(response))
  }

  override fun onFailure(call: Call<String>, t: Throwable) {
    Log.w("Caterpillar", "upload to $urlPath failed", t)
    continuation.resumeWithException(t)
  }
}
