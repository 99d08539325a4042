package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A part of the error report that writes itself as a JSON object.
 */
public interface JSONSerializableObject {
  JSONObject toJson() throws JSONException;
}
