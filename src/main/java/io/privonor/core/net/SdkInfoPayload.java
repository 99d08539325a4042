/*
 * Serializes fixed SDK metadata: an sdk_info object with the name and the version numbers parsed
 * from SdkVersion, and an images array holding one proguard entry with a constant uuid.
 */
package io.privonor.core.net;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoPayload implements JSONSerializableObject {
  public final SdkVersion sdkVersion = new SdkVersion();

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    JSONObject sdkInfo = new JSONObject();
    sdkInfo.put("sdk_name", "android");
    SdkVersion sdkVersion = this.sdkVersion;
    // Parts are parsed as ints, so the version needs at least three numeric parts: "3.1.1" gives
    // major 3, minor 1 and patch 1, and a patch of "2-beta" becomes 2. A non-numeric part throws
    // NumberFormatException.
    sdkInfo.put("version_major", Integer.parseInt((String) sdkVersion.versionParts.get(0)));
    sdkInfo.put("version_minor", Integer.parseInt((String) sdkVersion.versionParts.get(1)));
    sdkInfo.put("version_patchlevel", Integer.parseInt(StringsKt.replace((String) sdkVersion.versionParts.get(2), "-beta", "", false)));
    json.put("sdk_info", sdkInfo);
    JSONArray images = new JSONArray();
    Object type = "proguard";
    Object uuid = "7ff22e90-4972-3370-8741-08f3d411e4cb";
    JSONObject image = new JSONObject().put("uuid", uuid).put("type", type);
    images.put(image);
    json.put("images", images);
    return json;
  }
}
