package io.privonor.core.net

// The report's "level", written in lower case.
enum class Severity {
    ERROR;

    override fun toString(): String = name.lowercase()
}
