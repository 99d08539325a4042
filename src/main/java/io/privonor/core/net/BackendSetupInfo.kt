/*
 * Groups screen size, app version, app id, device type and target SDK level into one value.
 */
package io.privonor.core.net

import android.graphics.Point

internal data class BackendSetupInfo constructor(val screenSize: Point, val appVersion: Long, val appId: String, val deviceType: String, val targetSDKVersion: Int)
