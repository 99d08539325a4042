package io.privonor.sdk.internal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object DateParser {
    /**
     * Reads an ISO-8601 UTC time ("2024-05-01T10:00:00Z"); null for null or unreadable text.
     */
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
