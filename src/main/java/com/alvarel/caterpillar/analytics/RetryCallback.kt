package com.alvarel.caterpillar.analytics

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A [Callback] wrapper that retries failed requests up to a max number of times,
 * re-enqueueing a clone of the call after a delay.
 */
class RetryCallback<T>(
  private val delegate: Callback<T>,
  private val timeoutMs: Int,
  private val maxRetries: Int,
) : Callback<T> {

  constructor (callback: Callback<T>) : this(
    callback,
    5000,
    3
  )

  private var failures = 0

  companion object {
    @JvmStatic
    fun <T> retryEnqueue (call: Call<T>, retryCallback: RetryCallback<T>) {
      // A Retrofit Call runs only once, so each retry enqueues a clone.
      call.clone().enqueue(retryCallback)
    }
  }

  @CallSuper override fun onFailure (call: Call<T>, t: Throwable) {
    // The same instance is reused across clones, so failures accumulates. With maxRetries 3, the
    // fourth failure goes to delegate.
    if (++failures > maxRetries) {
      delegate.onFailure(call, t)
      return
    }

    // Jitter is 1000 to 5000 ms, since the value below 5001 is truncated by toLong.
    val jitter = (Math.random() * 4001 + 1000).toLong()
    val delay = BackoffPolicy.delay(timeoutMs, failures, jitter)
    // Throws on a thread without a Looper. The retry is posted back to this thread's Looper.
    Handler(Looper.myLooper()!!).postDelayed({ retryEnqueue(call, this) }, delay)
  }

  override fun onResponse (call: Call<T>, response: Response<T>) { delegate.onResponse(call, response) }
}
