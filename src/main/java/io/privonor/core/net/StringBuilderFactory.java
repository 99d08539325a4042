/*
 * Returns the StringBuilder from CommonUtils.newBuilderFrom for the given text; callers append to
 * it when building messages.
 */
package io.privonor.core.net;

import com.valmenex.CommonUtils;

public final class StringBuilderFactory {
  public static StringBuilder newBuilder(String text) {
    return CommonUtils.newBuilderFrom(text);
  }
}
