package io.privonor.sdk.custom

import org.json.JSONArray
import org.json.JSONObject

// The Advance Plus steps: the sequential ones and the bonus ones, read under the given keys.
class PlaytimeAdvancePlusConfig(json: JSONObject, sequentialKey: String, bonusKey: String) {
    val sequential: JSONArray? = json.optJSONArray(sequentialKey)
    val bonus: JSONArray? = json.optJSONArray(bonusKey)
}
