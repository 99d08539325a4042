/*
 * Lets code in this package write AppEnvironment.AppInfo as plain AppInfo.
 */
package io.privonor.sdk.internal

typealias AppInfo = AppEnvironment.AppInfo
