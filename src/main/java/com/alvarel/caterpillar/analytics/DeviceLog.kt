/*
 * Holds the device fields of an analytics payload, with Gson names mapping each property to a
 * short JSON key. The four constructor values come from the caller, while browser, browserVersion
 * and platform are fixed defaults on every instance. Equality, hashing and toString all cover the
 * same seven properties, so two logs are equal only when every field matches.
 */
package com.alvarel.caterpillar.analytics

import com.google.gson.annotations.SerializedName

internal class DeviceLog constructor(
    @SerializedName("os_v")
    val osVersion: Float,

    @SerializedName("advid")
    val advId: String,

    @SerializedName("dm")
    val deviceModel: String,

    @SerializedName("os")
    val os: String,
) {
    @SerializedName("browser")
    val browser: String = ""

    @SerializedName("browser_v")
    val browserVersion: Int = 0

    @SerializedName("platform")
    val platform: String = "android"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceLog) {
            return false
        }
        if (browser != other.browser) {
            return false
        }
        if (browserVersion != other.browserVersion) {
            return false
        }
        if (osVersion.compareTo(other.osVersion) != 0) {
            return false
        }
        if (advId != other.advId) {
            return false
        }
        if (platform != other.platform) {
            return false
        }
        if (deviceModel != other.deviceModel) {
            return false
        }
        return os == other.os
    }

    /**
     * Folds the fields into a running value with multiplier 31, in the same order and over the
     * same fields that equals checks, so equal logs always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = browser.hashCode()
        result = result * 31 + browserVersion.hashCode()
        result = result * 31 + osVersion.hashCode()
        result = result * 31 + advId.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + deviceModel.hashCode()
        return result * 31 + os.hashCode()
    }

    override fun toString(): String {
        // Labels deviceModel as dm, its JSON key, while the other fields keep their property
        // names.
        return "DeviceLog(browser=$browser, browserVersion=$browserVersion, osVersion=$osVersion, advId=$advId, " +
            "platform=$platform, dm=$deviceModel, os=$os)"
    }
}
