/*
 * Builds one error event in a Sentry-style JSON layout from app info, a severity, an optional
 * message and an optional throwable. The id and timestamp are fixed when the object is made, so
 * repeated toJson calls report the same event. A throwable, if given, becomes an exception chain.
 * Tags start with the platform and build id, and callers such as ErrorReporter add more before
 * serializing.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.AppInfo
import org.json.JSONObject
import java.util.UUID

class ErrorEvent constructor(
    appInfo: AppInfo,
    val level: Severity?,
    val message: MessageContent?,
    throwable: Throwable?,
    val platform: String
) : JSONSerializableObject {
    val eventId: UUID = UUID.randomUUID()
    /**
     * Whole seconds since the epoch, from integer division of milliseconds; for example
     * 1,700,000,000,500 ms gives 1,700,000,000.
     */
    val timestamp: Long = System.currentTimeMillis() / 1000
    val sdkInfo = SdkInfo()
    val logger: String? = appInfo.getLoggerName()
    val release: String? = "3.1.1"
    val tags: HashMap<String, String> = HashMap()
    val serverName: String? = "https://prod.sdk.example"
    val environment: String? = "production"
    internal val user: SentryUser
    val contexts: AppContext
    var exception: ExceptionChain? = null

    init {
        user = SentryUser(appInfo)
        contexts = AppContext(appInfo)
        if (throwable != null) {
            exception = ExceptionChain(throwable)
        }
        tags["platform"] = platform
        tags["app.build_id"] = appInfo.buildId
    }

    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()
            .put("event_id", eventId.toString().replace("-", ""))
            .put("timestamp", timestamp)
            .put("debug_meta", SdkInfoPayload().toJson())
            .put("platform", platform)
        // Optional fields are written only when present, and the level uses the enum's toString.
        if (level != null) {
            jsonObject.put("level", level.toString())
        }
        if (!logger.isNullOrEmpty()) {
            jsonObject.put("logger", logger)
        }
        if (!serverName.isNullOrEmpty()) {
            jsonObject.put("server_name", serverName)
        }
        if (!release.isNullOrEmpty()) {
            jsonObject.put("release", release)
        }
        if (tags.isNotEmpty()) {
            jsonObject.put("tags", SentryJsonUtils.toJsonObject(tags))
        }
        if (!environment.isNullOrEmpty()) {
            jsonObject.put("environment", environment)
        }
        jsonObject.put("sdk", sdkInfo.toJson())
        exception?.let {
            jsonObject.put("exception", it.toJson())
        }
        message?.let {
            jsonObject.put("message", it.toJson())
        }
        jsonObject
            .put("user", user.toJson())
            .put("contexts", contexts.toJson())
        return jsonObject
    }
}
