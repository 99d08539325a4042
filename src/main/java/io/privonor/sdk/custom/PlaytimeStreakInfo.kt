package io.privonor.sdk.custom

import org.json.JSONObject

// An app's coin-streak state, as the server sent it.
class PlaytimeStreakInfo(val json: JSONObject)
