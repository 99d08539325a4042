/*
 * Holds the SDK version split on "." from the literal "3.1.1" into ["3", "1", "1"], which
 * SdkInfoPayload parses.
 */
package io.privonor.core.net;

import java.util.List;

import kotlin.text.StringsKt;

public final class SdkVersion {
  public final List versionParts;

  public SdkVersion() {
    this.versionParts = StringsKt.split("3.1.1", new String[]{"."}, false, 0);
  }
}
