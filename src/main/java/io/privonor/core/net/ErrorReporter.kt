/*
 * Turns log calls into ErrorEvents and posts them as JSON error reports, acting as the root
 * NetworkEngine. logError and addHeader both end in report at ERROR level. execute returns a
 * ContextualLogger that adds fixed fields on top of this reporter.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.AppInfo

class ErrorReporter constructor(val appInfo: AppInfo, val sentryLogLevel: String, val platform: String) : NetworkEngine {
    override fun logError(tag: String, message: String, t: Throwable): Unit = log(tag, message, t, Severity.ERROR)

    fun log(tag: String, message: String, e: Throwable?, severity: Severity): Unit = report(tag, message, e, severity, HashMap())

    fun report(tag: String, message: String, e: Throwable?, severity: Severity, data: HashMap<String, String>?) {
        // Nothing is sent when sentryLogLevel is null or empty; otherwise its value is not
        // compared with the severity.
        if (!sentryLogLevel.isNullOrEmpty()) {
            // Writes into the caller's own map, so the caller sees the tag entry afterwards; all
            // entries then become event tags, overriding same-named ones such as platform.
            data?.put("tag", tag)
            val messageContent = MessageContent(message)
            val errorEvent = ErrorEvent(appInfo, severity, messageContent, e, platform)
            errorEvent.tags.putAll(data?.toMap() ?: emptyMap())
            // Exceptions from serializing or posting are swallowed, so a failed report doesn't
            // reach the caller.
            try {
                val payload = errorEvent.toJson()
                val headers = HashMap<String, String>(2).apply {
                    put("Content-Type", "application/json")
                }
                SentryJsonUtils.postErrorReport(payload, emptyMap<String, String>(), headers)
            } catch (e: Exception) {
                //error ignored
            }
        }
    }

    override fun addHeader(tag: String, message: String): Unit = log(tag, message, null, Severity.ERROR)

    override fun execute(extraFields: ExtraFields): ContextualLogger {
        return ContextualLogger(this, extraFields)
    }

    override fun getSettings(): ErrorReporter {
        return this
    }
}
