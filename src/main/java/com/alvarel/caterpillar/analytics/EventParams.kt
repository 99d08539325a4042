package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

// The signed payload of sendPayload: which app, which device, which events.
internal data class EventParams(
  @SerializedName("app")
  val app: AppInfo,
  @SerializedName("device")
  val device: DeviceLog,
  @SerializedName("events")
  val events: List<Event>,
)
