/*
 * Reads the OS release, build id, kernel version and a root flag once at construction, and writes
 * them into a JSON object named Android.
 */
package io.privonor.core.net

import android.os.Build
import org.json.JSONObject

class DeviceOsInfo(deviceInfo: DeviceInfoSource) : JSONSerializableObject {
    val version: String? = Build.VERSION.RELEASE
    val build: String? = Build.ID
    /**
     * Any exception from reading the property leaves the value null, so the key is left out of the
     * JSON.
     */
    val kernelVersion: String? = try {
        System.getProperty("os.version")
    } catch (e: Exception) {
        null
    }
    val rooted: Boolean? = deviceInfo.isRooted()
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", "Android")
            // Null or empty values are skipped rather than written as empty keys, while name is
            // always present.
            if (!version.isNullOrEmpty()) {
                put("version", version)
            }
            if (!build.isNullOrEmpty()) {
                put("build", build)
            }
            if (!kernelVersion.isNullOrEmpty()) {
                put("kernel_version", kernelVersion)
            }
            if (rooted != null) {
                put("rooted", rooted)
            }
        }
    }

    internal class OsInfoBuilder
}
