/*
 * A one-argument function whose behavior is chosen by kind, with element as captured state. Kinds
 * 0 and 1 render a collection item or a map entry, and show self-references as "(this Collection)"
 * or "(this Map)" so printing does not recurse endlessly. Kind 3 invokes the stored function. Kind
 * 4 flags the first null value, and any other kind renders a type projection.
 */
package com.valmenex

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class ElementStringifier(
    val element: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when(kind) {
        0 -> if ((value) === this . element) "(this Collection)" else value.toString()
        1 -> {
      var sb = StringBuilder()
      var entry = value as Map.Entry<*, *>
      var map = this . element as kotlin.collections.AbstractMap<*, *>
      // Kind 1 renders an entry as key=value, replacing the key or value with "(this Map)" when it
      // is the map itself.
      sb.append(if (entry.key === map) "(this Map)" else entry.key.toString()) . append ('=')
      .append(if (entry.value === map) "(this Map)" else entry.value.toString())
        .toString()
    }
        2 -> {
  val it: Int = value as Int
  throw NullPointerException()
}
        3 -> (this . element as kotlin.jvm.functions.Function0<*>).invoke()
        4 -> {
  var hasExpressions = this . element as kotlin.jvm.internal.Ref.BooleanRef
  // The first null value sets the shared flag and returns false. Every later call returns true.
  if (!hasExpressions.element && value == null) {
    hasExpressions.element = true
    false
  } else true
}
        else -> {
      var it: KTypeProjection = value as KTypeProjection
      (this . element as kotlin.jvm.internal.TypeReference).javaClass

  val variance = it.variance
  // A null variance means a star projection, shown as "*".
  if (variance == null) {
    "*"
  } else {
    val type =
      (it.type as? TypeReference)
    // Type references go through d(true), and other types fall back to toString. The result is
    // then prefixed with "in" or "out" according to the variance.
    val typeString = type?.d(true) ?: it.type.toString()
    when (variance) {
      KVariance.INVARIANT -> typeString
      KVariance.IN -> "in $typeString"
      KVariance.OUT -> "out $typeString"
    }
  }
}
    }
}
