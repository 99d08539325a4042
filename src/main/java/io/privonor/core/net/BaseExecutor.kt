package io.privonor.core.net

import android.util.Log
import java.util.concurrent.Executor

// An executor whose commands' exceptions go to errorHandler instead of the running thread.
abstract class BaseExecutor : Executor {
    val errorHandler: (Throwable) -> Unit = { Log.e("SdkNetwork", "Task failed", it) }
}
