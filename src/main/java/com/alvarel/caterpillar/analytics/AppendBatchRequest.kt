package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

// A batch of events appended to a job; AppendBatchRequestV0 carried the payload as a JSON string.
internal data class AppendBatchRequest(
  @SerializedName("job_id")
  val jobId: String,
  @SerializedName("payload")
  val payload: List<Event>,
)
