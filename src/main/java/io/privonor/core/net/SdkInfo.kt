package io.privonor.core.net

import org.json.JSONObject

// The report's "sdk": the reporter's name and version (the release, 3.1.1).
class SdkInfo : JSONSerializableObject {
    override fun toJson(): JSONObject = JSONObject().put("name", "android").put("version", "3.1.1")
}
