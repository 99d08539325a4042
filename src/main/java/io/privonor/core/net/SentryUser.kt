/*
 * Builds the user section of an error report from values held in shared preferences and serializes
 * it through JSONSerializableObject.toJson. A private reified extension reads each typed
 * preference by checking which class was requested.
 */
package io.privonor.core.net

import android.content.SharedPreferences
import io.privonor.sdk.internal.AppEnvironment
import org.json.JSONObject
import java.util.concurrent.ConcurrentSkipListSet

/**
 * This class bundles information relevant to the user in the error report
 */
internal class SentryUser(appInfo: AppEnvironment.AppInfo) : JSONSerializableObject {
    /**
     * Both values are read once, at construction. With T as String?, the String branch runs, so a
     * missing key yields "unknown".
     */
    val userId = appInfo.preferenceProvider.getSharedPreferences().getPreference<String?>("f", "unknown")
    val username = appInfo.preferenceProvider.getSharedPreferences().getPreference<String?>("c", "unknown")
    val extras = hashMapOf<String, String>()

    override fun toJson(): JSONObject {
        val user = JSONObject()
            .put("id", userId)
            .put("username", username)
        // Extras are written after id and username, so an extra named "id" or "username" replaces
        // those values.
        for ((key, value) in extras) {
            user.put(key, value)
        }
        return user
    }
}

// Reads a typed preference value; a stored value of another type yields the default.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.getPreference(key: String, default: T): T {
    return try {
        when (T::class) {
            String::class -> getString(key, default as String?) as T
            // For a missing key, the non-String types ignore default and return -1, false, -1.0f
            // or -1L. Default is returned only when a ClassCastException is caught.
            Int::class -> getInt(key, -1) as T
            Boolean::class -> getBoolean(key, false) as T
            Float::class -> getFloat(key, -1.0f) as T
            Long::class -> getLong(key, -1L) as T
            Set::class -> {
                val defaultSet = default as? Set<String>
                ConcurrentSkipListSet(getStringSet(key, defaultSet ?: emptySet())) as T
            }
            else -> throw IllegalArgumentException("Unsupported type: ${T::class.simpleName}")
        }
    } catch (e: ClassCastException) {
        e.printStackTrace()
        default
    }
}
