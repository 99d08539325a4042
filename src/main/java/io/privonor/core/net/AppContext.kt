package io.privonor.core.net

import io.privonor.sdk.internal.AppInfo
import org.json.JSONObject

// The report's "contexts": the app build that sent it.
class AppContext(val appInfo: AppInfo) : JSONSerializableObject {
    override fun toJson(): JSONObject = JSONObject().put("app", JSONObject().put("app_build", appInfo.buildId))
}
