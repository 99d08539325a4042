/*
 * Gson-serialized description of the app build, with the short JSON keys bn, bv and pn.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

internal data class AppInfo(
  @SerializedName("bn")
  val buildNumber: Int,
  @SerializedName("bv")
  val buildVersion: String,
  @SerializedName("pn")
  val packageName: String,
)
