package com.alvarel.caterpillar.analytics

import android.util.Base64
import okhttp3.RequestBody
import okio.Buffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object PayloadEncoder {
  /**
   * The payload is the Base64 of the serialised body; the new auth is its HMAC-SHA256 (hex) keyed
   * with auth, so the server can check both.
   */
  fun encode(auth: String, serialized: RequestBody): Pair<String, String> {
    val bytes = Buffer().also { serialized.writeTo(it) }.readByteArray()
    val payload = Base64.encodeToString(bytes, Base64.NO_WRAP)
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(auth.toByteArray(), "HmacSHA256")) }
    return mac.doFinal(payload.toByteArray()).joinToString("") { "%02x".format(it) } to payload
  }
}
