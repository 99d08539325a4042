/*
 * Static wrappers around Android calls that take a Class argument or PackageManager flag objects.
 * These overloads and flag types exist only from API level 33, so callers must check the SDK level
 * before using any of them. No method keeps state.
 */
package com.valmenex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

public abstract class AndroidApiHelper {
    public static Object getClientCallbackMessenger(Intent intent) {
        // If the extra is absent or is not a Messenger, the result is null.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getCredentialRequestExtra(Intent intent, Class klass) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", klass);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // Zero asks for no optional fields, so the PackageInfo carries only the basic data.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags getSigningPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    /**
     * The PackageInfo is discarded, so the method's only effect is to throw NameNotFoundException
     * when the package cannot be found.
     */
    public static void requirePackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(str, packageInfoFlags);
    }
}
