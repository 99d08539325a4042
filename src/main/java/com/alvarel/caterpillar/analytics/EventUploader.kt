/*
 * Sends analytics data through a Retrofit API and suspends the calling coroutine until a callback
 * resumes it. A batch is posted twice over, as serialized JSON and as plain text. A parameter
 * object is serialized, encoded with an auth value and posted inside a JSON object under the
 * payload key. Each call wraps its result callback, which holds the continuation and URL path, in
 * RetryCallback. One shared instance lives in the companion, and Provider hands it out.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.JsonObject
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class EventUploader constructor(
    val retrofitClient: RetrofitClient
) : EventApi {

    override suspend fun sendEvent(
        urlPath: String,
        eventData: AppendBatchRequest
    ) = suspendCancellableCoroutine { continuation ->
        val jsonBody = EventSerializer.serialize<AppendBatchRequest>(eventData)
        val textBody = EventSerializer.serializeToText<AppendBatchRequest>(eventData)
            .toRequestBody("text/plain".toMediaType())
        retrofitClient.getApi().postBatch(jsonBody, textBody).enqueue(RetryCallback(UploadCallback(continuation, urlPath)))
    }

    override suspend fun sendPayload(
        auth: String,
        urlPath: String,
        payload: EventParams
    ) = suspendCancellableCoroutine { continuation ->
        val encoded = PayloadEncoder.encode(auth, EventSerializer.serialize<EventParams>(payload))
        // encode returns a pair; its first part is sent as the new auth value and its second
        // becomes the payload string.
        val newAuth = encoded.first
        val payloadValue = encoded.second
        val body = JsonObject().apply { addProperty("payload", payloadValue) }
        retrofitClient.getApi().postPayload(
            newAuth,
            auth,
            body.toString().toRequestBody("text/plain".toMediaType())
        ).enqueue(RetryCallback(ResponseCallback(continuation, urlPath)))
    }

    companion object {
        internal val instance = EventUploader(RetrofitClient())
    }

    internal class Provider {
        internal fun getInstance(): EventUploader {
            return EventUploader.instance
        }
    }
}
