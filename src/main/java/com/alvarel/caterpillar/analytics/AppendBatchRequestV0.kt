/*
 * Gson request body that pairs a job id with a payload string under the job_id and payload keys.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

internal data class AppendBatchRequestV0(
  @SerializedName("job_id")
  val jobId: String,
  @SerializedName("payload")
  val payload: String,
)
