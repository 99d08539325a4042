package com.alvarel.caterpillar.analytics

// Uploads; each call returns the server's reply body.
internal interface EventApi {
  suspend fun sendEvent(urlPath: String, eventData: AppendBatchRequest): String
  suspend fun sendPayload(auth: String, urlPath: String, payload: EventParams): String
}
