/*
 * Turns any value into Gson JSON, as text or as an application/json OkHttp request body.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal object EventSerializer {
  val gson = Gson()

  inline fun <reified T> serialize(x: T): RequestBody =
    serializeToText(x).toRequestBody("application/json".toMediaType())

  /**
   * The TypeToken keeps the reified type's generic arguments, such as List<Event>, for Gson.
   */
  inline fun <reified T> serializeToText(x: T): String = gson.toJson(x, object : TypeToken<T>() {}.type)
}
