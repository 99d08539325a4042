/*
 * Acts as a fold step, with its mode chosen by kind. Kind 0 joins context elements into a
 * comma-separated string, starting from an empty string. Any other kind adds one element to a
 * coroutine context the way context plus does. The new element replaces any element with the same
 * key, and a continuation interceptor stays outermost.
 */
package com.valmenex

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextFolder(val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(left: Any?, right: Any?): Any? = when(kind) {
        0 -> if ((left as String).length == 0) (right as kotlin.coroutines.CoroutineContext.Element).toString() else left + ", " + right
        else -> {
     var acc = left as kotlin.coroutines.CoroutineContext
      val element = right as kotlin.coroutines.CoroutineContext.Element
      val minusKey = acc.minusKey(element.getKey())
      // If removing the key leaves nothing, the result is the element on its own.
      if (minusKey === EmptyCoroutineContext) element else {
        val interceptor = minusKey[ContinuationInterceptor]
        if (interceptor == null) CombinedContext(minusKey, element) else {
          val rest = minusKey.minusKey(ContinuationInterceptor)
          // For example, folding a Name into [Job, Interceptor] gives rest = Job, and the result
          // is ((Job, Name), Interceptor).
          if (rest === EmptyCoroutineContext) CombinedContext(element, interceptor) else
            CombinedContext(
                CombinedContext(
                   rest,
                   element
                ),
                interceptor
            )
        }
      }
        }
    }
}
