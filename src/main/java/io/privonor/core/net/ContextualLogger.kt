/*
 * Wraps an ErrorReporter with a fixed set of extra fields that go out as tags on every report this
 * logger sends.
 */
package io.privonor.core.net

class ContextualLogger(ctx: NetworkEngine, extraFields: ExtraFields) : NetworkEngine {
    val logger: ErrorReporter = ctx.getSettings()
    /**
     * Copies the given entries, so later changes to the caller's ExtraFields don't reach this
     * logger.
     */
    val fields: ExtraFields = ExtraFields().apply {
        entries.putAll(extraFields.entries)
    }

    override fun logError(tag: String, message: String, t: Throwable) {
        logger.report(tag, message, t, Severity.ERROR, fields.entries)
    }

    override fun addHeader(tag: String, message: String) {
        return logger.report(tag, message, null, Severity.ERROR, fields.entries)
    }

    /**
     * Builds a child logger holding this logger's fields plus the new ones, and the new values win
     * on duplicate keys.
     */
    override fun execute(extraFields: ExtraFields): ContextualLogger {
        return ContextualLogger(logger, ExtraFields().also {
            it.mergeFrom(fields)
            it.mergeFrom(extraFields)
        })
    }

    override fun getSettings(): ErrorReporter {
        return logger
    }
}
