/*
 * Keeps the advertising id and a first-open flag in a private SharedPreferences file, writing
 * through one shared editor with apply, so each write returns before it reaches disk.
 */
package com.alvarel.caterpillar.analytics

import android.content.Context
import android.content.SharedPreferences

// SharedPreferences-backed store for the advertising id and the first-open flag.
internal class AdvIdPrefs private constructor (context: Context) : AdIdStore {
  private val prefs: SharedPreferences = context.getSharedPreferences("hcmb_pref", Context.MODE_PRIVATE)
  private val editor: SharedPreferences.Editor = prefs.edit()


  override val advId: String
    get() = prefs.getString("ADV_ID", "") ?: ""

  override fun setAdvId(value: String) { editor.putString("ADV_ID", value).apply() }
  /**
   * Reads true until clearFirstOpen has stored false.
   */
  override fun isFirstOpen(): Boolean = prefs.getBoolean("FIRST_OPEN", true)
  override fun clearFirstOpen() { editor.putBoolean("FIRST_OPEN", false).apply() }


  object Factory {
    fun create (context: Context): AdvIdPrefs {
      return AdvIdPrefs(context)
    }
  }
}
