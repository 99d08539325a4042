/*
 * Adapts a stored no-argument function to a Runnable. Kinds 0 to 2 pass it to other helpers, and
 * any other kind invokes it directly.
 */
package com.valmenex

import androidx.core.view.ViewKt

import com.vungle.ads.internal.util.ThreadUtil

class Function0Runnable(val f: kotlin.jvm.functions.Function0<*>, val kind: Int) :
    java.lang.Runnable {
    override fun run() {
        when(kind) {
            0 -> ThreadUtil.b(f)
            1 -> ThreadUtil.a(f)
            2 -> ViewKt.a(f)
            3 -> f.invoke()
            else -> f.invoke()
        }
    }
}
