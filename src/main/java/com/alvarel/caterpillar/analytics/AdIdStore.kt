package com.alvarel.caterpillar.analytics

// Where the advertising id and the first-open flag are kept (AdvIdPrefs).
internal interface AdIdStore {
  val advId: String
  fun setAdvId(value: String)
  fun isFirstOpen(): Boolean
  fun clearFirstOpen()
}
