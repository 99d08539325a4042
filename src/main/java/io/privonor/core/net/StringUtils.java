/*
 * Forwards two strings to CommonUtils.concatTwo and returns its result unchanged.
 */
package io.privonor.core.net;

import com.valmenex.CommonUtils;

public final class StringUtils {
  public static String concat(String first, String second) {
    return CommonUtils.concatTwo(first, second);
  }
}
