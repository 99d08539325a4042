/*
 * A comparator with two modes. Kind 0 compares byte arrays through Cbor.a using the stored ref.
 * Any other kind orders peeking iterators by their next element with the stored comparator, and
 * peek leaves the iterators where they were.
 */
package com.valmenex

import androidx.credentials.webauthn.Cbor

class OrderedComparator(val comparator: Any?, val kind: Int) :
    java.util.Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when(kind) {
        0 -> Cbor.a(this . comparator as kotlin.jvm.internal.Ref.ObjectRef<*>, first as kotlin.ByteArray, second as kotlin.ByteArray)
        else -> (this . comparator as java.util.Comparator<Any?>).compare(
	        (first as com.google.common.collect.PeekingIterator<*>).peek(),
	        (second as com.google.common.collect.PeekingIterator<*>).peek()
        )
    }
}
