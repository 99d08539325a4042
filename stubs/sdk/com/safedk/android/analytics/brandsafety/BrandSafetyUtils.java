// Stand-in for SafeDK's instrumentation (not served here): called members only; a bridge makes the call it wraps, the rest records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {}
    public static void detectAdClick(Uri uri, String sdkPackage) {}
}
