package io.privonor.core.net

import org.json.JSONObject

// The report's "message".
class MessageContent(val message: String) : JSONSerializableObject {
    override fun toJson(): JSONObject = JSONObject().put("formatted", message)
}
