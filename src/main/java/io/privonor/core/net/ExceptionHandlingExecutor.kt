/*
 * Scheduled thread pool that, when reportExceptions is set, passes each task's failure to onError
 * after the task runs.
 */
package io.privonor.core.net

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

abstract class ExceptionHandlingExecutor(poolSize: Int, val reportExceptions: Boolean, val onError: (Throwable) -> Unit) : ScheduledThreadPoolExecutor(poolSize) {
    final override fun afterExecute(runnable: Runnable, e: Throwable?) {
        var t: Throwable? = e
        super.afterExecute(runnable, t)
        if (this.reportExceptions) {
            // Tasks submitted as futures catch their own exceptions, so e arrives null; reading a
            // done future's result brings the failure out, reporting a cancellation as itself and
            // an execution failure by its cause.
            if (t == null && runnable is Future<*>) {
                try {
                    if (runnable.isDone) {
                        runnable.get()
                    }
                } catch (cancellation: CancellationException) {
                    t = cancellation
                } catch (execution: ExecutionException) {
                    t = execution.cause
                } catch (interrupted: InterruptedException) {
                    // An interrupt while reading the result is not reported, and the interrupt
                    // flag is restored for the worker thread.
                    Thread.currentThread().interrupt()
                }
            }
            if (t != null) {
                onError(t)
            }
        }
    }
}
