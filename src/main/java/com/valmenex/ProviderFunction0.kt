/*
 * A no-argument function that gets a value from its stored target, chosen by kind. Kind 0 gives an
 * iterator over an array, kind 2 gives the target itself, and kind 4 gives the last cancel-all
 * time from PreferenceUtils. The remaining kinds call other helpers on the target.
 */
package com.valmenex

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils

import kotlin.jvm.internal.iterator

class ProviderFunction0(val target: Any?, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        0 -> iterator(this.target as Array<Any?>)
        1 -> com.alvarel.sdkone.offerwall.C.a(this.target as com.alvarel.sdkone.offerwall.C)
        2 -> this.target
        3 -> WorkContinuationImpl.a(this.target as WorkContinuationImpl)
        4 -> (this.target as PreferenceUtils).getLastCancelAllTimeMillis()
        else -> WorkManagerImpl.a(this.target as WorkManagerImpl)
    }
}
