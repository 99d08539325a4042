/*
 * Chooses where NetworkExecutors runs a task: main looper or pool.
 */
package io.privonor.core.net;

public enum ThreadType {
  MAIN,
  NETWORK
}
