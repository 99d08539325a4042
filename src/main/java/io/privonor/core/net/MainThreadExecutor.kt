/*
 * Runs each command on the main thread through a Handler on the main looper, and passes anything
 * the command throws to errorHandler instead of letting it escape the posted block.
 */
package io.privonor.core.net

import android.os.Handler
import android.os.Looper

class MainThreadExecutor : BaseExecutor() {
    val mainHandler: Handler

    override fun execute(command: Runnable) {
        mainHandler.post {
            try {
                command.run()
            } catch (e: Throwable) {
                errorHandler(e)
            }
        }
    }

    init {
        this.mainHandler = Handler(Looper.getMainLooper())
    }

    companion object {
        const val POOL_SIZE = 0
    }
}
