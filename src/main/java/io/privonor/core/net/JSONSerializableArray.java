package io.privonor.core.net;

import org.json.JSONArray;

/**
 * A part of the error report that writes itself as a JSON array.
 */
public interface JSONSerializableArray {
  JSONArray toJson();
}
