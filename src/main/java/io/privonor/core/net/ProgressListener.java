/*
 * Callback that receives a done count and a total count.
 */
package io.privonor.core.net;

public interface ProgressListener {
  void onProgress(int done, int total);
}
