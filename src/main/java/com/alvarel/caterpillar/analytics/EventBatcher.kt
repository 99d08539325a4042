/*
 * Groups queued events into lists and publishes each list on batchEvents once batchSize events are
 * pending, or once a wait of intervalMs ends with events pending. Two coroutines started in init
 * both receive from the same channel. Each appends under the mutex and calls flush, which swaps in
 * a fresh list and emits the full one from a new coroutine.
 */
package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EventBatcher(
  intervalMs: Long = 3000,
  private val batchSize: Int = 10,
) {

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
  private val mutex : Mutex = Mutex()
  /**
   * Replaced rather than cleared, so a list that has already been emitted is never touched by
   * later adds.
   */
  private var pending: MutableList<Event> = mutableListOf()
  private val batchFlow = MutableSharedFlow<List<Event>>(
    replay = 1,
    extraBufferCapacity = 10,
    onBufferOverflow = BufferOverflow.SUSPEND,
  )
  val batchEvents = batchFlow

  // Unbounded buffer for incoming events.
  private val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)

  var tag: String = ""

  init {
    scope.launch { collectEvents() }
    scope.launch { scheduleFlush(intervalMs) }
  }

  fun enqueue(event: Event): Unit? {
    eventChannel.trySend(event)
    return Unit
  }

  private suspend inline fun collectEvents() {
    eventChannel.receiveAsFlow().collect { e ->
      mutex.withLock {
        pending.add(e)
        if (pending.size >= batchSize) flush()
      }
    }
  }

  /**
   * Callers must hold the mutex, and both call sites do.
   */
  private fun flush() {
    if (pending.isNotEmpty()) {
      val toSend = pending
      pending = mutableListOf()
      scope.launch { batchFlow.emit(toSend) }
    }
  }

  private suspend inline fun scheduleFlush(interval: Long) {
    while (
      select {
        eventChannel.onReceive { e ->
          mutex.withLock {
            pending.add(e)
            if (pending.size >= batchSize) flush()
          }
          true
        }
        onTimeout(interval) {
          mutex.withLock {
            if (pending.isNotEmpty()) flush()
          }
          true
        }
      }
    ) {}
  }
}
