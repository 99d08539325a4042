package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

// One analytics event: a name, its parameters and when it happened (ms).
internal data class Event(
  @SerializedName("name")
  val name: String,
  @SerializedName("params")
  val params: Map<String, String> = emptyMap(),
  @SerializedName("ts")
  val timestamp: Long = System.currentTimeMillis(),
)
