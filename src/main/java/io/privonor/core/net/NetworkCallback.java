package io.privonor.core.net;

import android.util.Log;

/**
 * The error report's listener: logs the outcome of the post.
 */
public final class NetworkCallback implements ResponseListener {
  @Override
  public void onResponse(HttpResponse response) {
    if (response.error != null) {
      Log.e("SdkSentry", "Error report not sent: " + response.code, response.error);
    } else {
      Log.d("SdkSentry", "Error report sent: " + response.code);
    }
  }

  @Override
  public void onError(Exception e) {
    Log.e("SdkSentry", "Error report not sent.", e);
  }
}
