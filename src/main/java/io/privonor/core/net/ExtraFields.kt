/*
 * Holds string key/value pairs; put skips empty keys and stores value.toString(), so a null value
 * becomes the text null.
 */
package io.privonor.core.net

class ExtraFields {
    val entries = HashMap<String, String>()

    fun mergeFrom(newFields: ExtraFields) {
        newFields.entries.forEach {
            put(it.key, it.value)
        }
    }

    fun put(key: String, value: Any?) {
        if (key.isEmpty()) {
            return
        }
        entries[key] = value.toString()
    }
}
