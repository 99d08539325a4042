package io.privonor.sdk.internal

import android.content.SharedPreferences

class AppEnvironment {
    fun interface PreferenceProvider {
        fun getSharedPreferences(): SharedPreferences
    }

    // What an error report says about the app: its build, its logger and the user's preferences.
    class AppInfo(val preferenceProvider: PreferenceProvider, val buildId: String, private val loggerName: String?) {
        fun getLoggerName(): String? = loggerName
    }
}
