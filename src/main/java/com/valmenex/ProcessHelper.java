/*
 * Static wrappers over newer Android APIs for SDK extension versions and historical process exit
 * reasons.
 */
package com.valmenex;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ProcessHelper {
  public static int getAdServicesExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1000000);
  }
  
  public static int getAndroidRExtensionVersion() {
    return SdkExtensions.getExtensionVersion(30);
  }
  
  public static List getProcessExitReasons(ActivityManager manager) {
    return manager.getHistoricalProcessExitReasons(null, 0, 0);
  }
  
  public static List getProcessExitReasonsForPackage(ActivityManager manager, String packageName) {
    // Unlike the null-package variant, which asks for all records, this one caps the list at a
    // single newest entry.
    return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
  }
}
