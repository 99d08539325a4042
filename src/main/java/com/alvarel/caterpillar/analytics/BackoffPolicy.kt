package com.alvarel.caterpillar.analytics

internal object BackoffPolicy {
  // Doubles the base timeout with each failure (1st failure: timeoutMs), plus the jitter.
  fun delay(timeoutMs: Int, failures: Int, jitter: Long): Long =
    (timeoutMs.toLong() shl (failures - 1).coerceIn(0, 16)) + jitter
}
