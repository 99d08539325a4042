/*
 * Works as a fold operation that copies each coroutine context element into the array at the
 * shared index.
 */
package com.valmenex

class ContextCollector(
    val contexts: kotlin.Array<kotlin.coroutines.CoroutineContext?>,
    val index: kotlin.jvm.internal.Ref.IntRef,
) : kotlin.jvm.functions.Function2<kotlin.Unit, kotlin.coroutines.CoroutineContext.Element, kotlin.Unit> {
    override fun invoke(unit: kotlin.Unit, element: kotlin.coroutines.CoroutineContext.Element): kotlin.Unit {
      // The index is read, then advanced: starting at 0, the first element goes into slot 0 and
      // the index becomes 1. The array must have room for every element.
      contexts[this . index.element++] = element
      return Unit
    }
}
