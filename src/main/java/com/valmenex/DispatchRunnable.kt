/*
 * Wraps one deferred call as a Runnable whose branch is picked by the integer type, casting the
 * untyped target and argument to the pair that branch expects. Most branches forward both to a
 * static helper of the target's class, target first. A few do the work inline: branch 0 checks
 * lifecycle state, branch 5 runs a network load and reports its outcome, branch 22 re-enqueues a
 * retrofit call, and branch 24 runs a command while catching its errors. Any type outside 0 to 28
 * stops watching an app-op mode. A type/argument mismatch throws ClassCastException when run
 * executes, not at construction.
 */
package com.valmenex

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.hardware.SensorEventListener
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import com.applovin.impl.a7
import com.applovin.impl.g4
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.alvarel.caterpillar.analytics.RetryCallback
import com.reyun.solar.engine.Global
import com.reyun.solar.engine.SolarEngineAppLifecycleCallbacks
import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.autotrack.AutoTrackManager
import com.reyun.solar.engine.log.LoggerWrapper
import com.reyun.solar.engine.net.SeCallBack
import com.reyun.solar.engine.net.SeResponse
import com.reyun.solar.engine.net.SeResponseException
import com.reyun.solar.engine.net.UrlConnectionLoader
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.Lazy
import retrofit2.Call

// Runs one of several deferred calls, selected by [type], on [target] with [argument].
internal class DispatchRunnable(private val type: Int, private val target: Any?, private val argument: Any?): Runnable{

    /**
     * The generic casts in branches 6, 8 and 22 check only the raw List, Lazy, Call and
     * RetryCallback classes at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(){
        when(type){
            0->{
                // The bare cast only asserts the target's type: it throws on a mismatch, but
                // target is not used afterwards.
                target as SolarEngineAppLifecycleCallbacks
                // A null activity, or the manager's flag being false, skips the block entirely.
                val activity = argument as Activity?
                if (activity != null && SolarEngineManager.ClassHolder.a.b) {
                    // Only null-checks the auto-track singletons.
                    AutoTrackManager.ClassHolder.a.javaClass
                    Global.ClassHolder.a.c.javaClass
                }
            }
            1->{
                TimeLimiter.a(target as TimeLimiter, argument as StartStopToken)
            }
            2->{
                TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            }
            3->{
                TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, argument as Uri)
            }
            4->{
                UnclosedAdDetector.a(target as UnclosedAdDetector, argument as String)
            }
            5->{
                // Both casts sit outside the try, so a mismatch here throws instead of reaching
                // the callback.
                val callback = argument as SeCallBack
                val loader = target as UrlConnectionLoader
                // Failures become responses with no body, -4 for socket timeouts and -3 for any
                // other exception, and run then returns without reaching the status check.
                val response = try {
                    loader.b()
                } catch (e: SocketTimeoutException) {
                    (Global.ClassHolder.a.b() as LoggerWrapper).a(e)
                    // SocketTimeoutException extends IOException, so this catch has to come before
                    // the IOException one or timeouts would be reported as -3.
                    callback.b(SeResponse(null, -4, e.message))
                    return
                } catch (e: IOException) {
                    (Global.ClassHolder.a.b() as LoggerWrapper).a(e)
                    // For SeResponseException the text comes from errorMsg rather than message.
                    if (e is SeResponseException) {
                        callback.b(SeResponse(null, -3, e.errorMsg))
                    } else {
                        callback.b(SeResponse(null, -3, e.message))
                    }
                    return
                } catch (e: Throwable) {
                    (Global.ClassHolder.a.b() as LoggerWrapper).b(e)
                    // This catch also takes Errors, logging them through the other logger method
                    // before reporting -3.
                    callback.b(SeResponse(null, -3, e.message))
                    return
                }
                val code = response.b
                // A status from 200 through 299, such as 204, goes to callback.a. Anything else,
                // such as 404 or 500, goes to callback.b with the same response object.
                if (code >= 200 && code < 300) {
                    callback.a(response)
                } else {
                    callback.b(response)
                }
            }
            6->{
                // Only the List class is checked here, not the element type.
                UserMetadata.b(target as UserMetadata, argument as List<Nothing>)
            }
            7->{
                ViewTransition.a(target as ViewTransition, argument as Array<View>)
            }
            8->{
                VungleInternal.a(target as BidTokenCallback, argument as Lazy<Nothing>)
            }
            9->{
                VungleWebClient.a(target as VungleWebClient, argument as WebView)
            }
            10->{
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent)
            }
            11->{
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2, argument as WebView)
            }
            12->{
                com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2, argument as AppLovinAd)
            }
            13->{
                a7.c(target as Context, argument as String)
            }
            14->{
                com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2, argument as AppLovinNativeAdImpl)
            }
            15->{
                com.applovin.impl.mediation.b_2.a(target as com.applovin.impl.mediation.b_2, argument as com.applovin.impl.t2)
            }
            16->{
                (target as io.privonor.protection.core.g).a(argument)
            }
            17->{
                com.applovin.impl.b0.a(target as com.applovin.impl.b0, argument as SensorEventListener)
            }
            18->{
                com.applovin.impl.mediation.c_2.a(target as com.applovin.impl.mediation.c_2, argument as com.applovin.impl.t2)
            }
            19->{
                com.applovin.impl.c3.b(target as com.applovin.impl.c3, argument as Context)
            }
            20->{
                (target as io.privonor.core.net.m).a(argument)
            }
            21->{
                com.applovin.impl.d0.a(target as com.applovin.impl.d0, argument as View)
            }
            22->{
                // retryEnqueue clones the call and enqueues the clone with the same RetryCallback,
                // so its failure count keeps growing across attempts.
                RetryCallback.retryEnqueue(target as Call<Any?>, argument as RetryCallback<Any?>)
            }
            23->{
                g4.c(target as g4, argument as g4.b_2)
            }
            24->{
                val command = target as Runnable
                val executor = argument as io.privonor.core.net.h
                // Any Throwable from the command goes to executor.b.invoke and does not escape
                // run.
                try {
                    command.run()
                } catch (e: Throwable) {
                    executor.b.invoke(e)
                }
            }
            25->{
                com.applovin.impl.mediation.h.f(target as com.applovin.impl.mediation.h, argument as Runnable)
            }
            26->{
                com.applovin.impl.h2.d(target as com.applovin.impl.h2, argument as AppLovinAd)
            }
            27->{
                com.applovin.impl.h2.c(target as com.applovin.impl.h2, argument as com.applovin.impl.sdk.ad.b_2)
            }
            28->{
                com.applovin.impl.h2.a(target as com.applovin.impl.h2, argument as Context)
            }
            else-> (target as AppOpsManager).stopWatchingMode(argument as AppOpsManager.OnOpChangedListener)
        }
    }
}
