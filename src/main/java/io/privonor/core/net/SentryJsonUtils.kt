/*
 * Converts Kotlin maps and collections into org.json trees and sends error-report bodies over
 * HTTP. toJsonObject and toJsonArray call each other recursively, so nested maps and lists become
 * nested JSONObject and JSONArray values. Objects that implement either serializable interface
 * supply their own JSON through toJson. postErrorReport takes a finished JSONObject, serializes it
 * to text and hands it to HttpConnector for asynchronous sending.
 */
package io.privonor.core.net

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

object SentryJsonUtils {

    private const val TAG = "SdkSentry"

    fun toJsonArray(c: Collection<*>): JSONArray {
        val jsonArray = JSONArray()

        // Each element is dispatched by its runtime type. Anything unmatched, including a null
        // element, is stored as its toString text, so a list of 1 and null becomes [1,"null"].
        for (item in c) {
            when (item) {
                is Map<*, *> -> {
                    jsonArray.put(toJsonObject(item))
                }

                is Collection<*> -> {
                    jsonArray.put(toJsonArray(item))
                }

                is JSONSerializableObject -> {
                    jsonArray.put(item.toJson())
                }

                is JSONSerializableArray -> {
                    jsonArray.put(item.toJson())
                }

                is JSONObject, is JSONArray -> {
                    jsonArray.put(item)
                }

                is Int -> jsonArray.put(item)
                is Long -> jsonArray.put(item)
                is Boolean -> jsonArray.put(item)
                is Float -> jsonArray.put(item)
                is Double -> jsonArray.put(item)

                else -> {
                    jsonArray.put(item.toString())
                }
            }
        }

        return jsonArray
    }

    fun toJsonObject(map: Map<*, *>): JSONObject {
        val jsonObject = JSONObject()

        for ((key, value) in map) {
            // Keys are converted with toString, so a null key becomes "null". Two keys with the
            // same text collapse to the value put last, because JSONObject.put replaces the
            // existing entry.
            val sanitizedKey = key.toString()

            when (value) {
                is Map<*, *> -> {
                    jsonObject.put(sanitizedKey, toJsonObject(value))
                }

                is List<*> -> {
                    jsonObject.put(sanitizedKey, toJsonArray(value))
                }

                is JSONSerializableObject -> {
                    jsonObject.put(sanitizedKey, value.toJson())
                }

                is JSONSerializableArray -> {
                    jsonObject.put(sanitizedKey, value.toJson())
                }

                is JSONObject, is JSONArray -> {
                    jsonObject.put(sanitizedKey, value)
                }

                is Int -> jsonObject.put(sanitizedKey, value)
                is Long -> jsonObject.put(sanitizedKey, value)
                is Boolean -> jsonObject.put(sanitizedKey, value)
                is Float -> jsonObject.put(sanitizedKey, value)
                is Double -> jsonObject.put(sanitizedKey, value)

                else -> {
                    jsonObject.put(sanitizedKey, value.toString())
                }
            }
        }

        return jsonObject
    }

    internal fun postErrorReport(
        body: JSONObject,
        params: Map<*, *>,
        headers: HashMap<*, *>
    ) {
        // A JVM system property can override the endpoint; when it is not set, the built-in
        // default is used.
        val url = System.getProperty("rewardmaster.privonor.sentry.url", "https://api.backend.example/v1/frontend-error/sentry")

        Log.d(TAG, "HTTP POST $url with JSON body $body")
        val request = HttpRequest(url, headers, params, body.toString())
        // Only exceptions thrown while submitting the request are caught and logged, so the caller
        // gets no failure signal. The outcome of the request itself is reported to
        // NetworkCallback.
        try {
            HttpConnector.sendAsync(request, NetworkCallback())
        } catch (e: Exception) {
            Log.e(TAG, "Exception while making network request.", e)
        }
    }
}
