/*
 * Turns a throwable's stack trace into JSON frames, each with method, class, file, line and an
 * in-app flag. Frames are pushed to the front of the deque, so they sit in reverse order from the
 * trace. The outermost call comes first and the throwing method last.
 */
package io.privonor.core.net

import android.app.Application
import android.os.Build
import org.json.JSONObject
import java.util.ArrayDeque

class StackTraceInfo(e: Throwable) : JSONSerializableObject {
    val frames: ArrayDeque<StackFrame> = ArrayDeque()

    init {
        // For a trace [a, b, c], where a is the throwing method, the deque reads c, b, a from its
        // head.
        e.stackTrace.forEach {
            frames.push(StackFrame(it))
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("frames", SentryJsonUtils.toJsonArray(frames))
        }
    }

    class StackFrame(element: StackTraceElement) : JSONSerializableObject {
        val function: String = element.methodName
        val module: String = element.className
        val fileName: String? = element.fileName
        /**
         * absPath repeats the file name, since the element gives no path.
         */
        val absPath: String? = element.fileName
        val lineNumber: Int = element.lineNumber
        val inApp: Boolean

        init {
            // A frame counts as in-app unless it is a java/android class or lies outside the
            // package named by the first part of the process name.
            inApp = !(module.startsWith("java") || module.startsWith("android")) && run {
                // On Android P and later the public API gives the process name; earlier versions
                // call ActivityThread.currentProcessName by reflection, and a failure falls back
                // to PID plus the process id.
                val processName = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName()
                    else -> {
                        try {
                            Class.forName("android.app.ActivityThread")
                                .getDeclaredMethod("currentProcessName")
                                .invoke(null) as String
                        } catch (e: Exception) {
                            "PID" + android.os.Process.myPid()
                        }
                    }
                }
                // Takes the text before the first colon, so com.example.app:remote gives
                // com.example.app; a frame is in-app when its class name contains that prefix, and
                // when no name is found every frame not excluded by the java/android test counts;
                // startsWith also excludes javax and androidx classes.
                val processPrefix = processName?.split(":")
                    ?.dropLastWhile { it.isEmpty() }
                    ?.firstOrNull()
                processPrefix == null || module.contains(processPrefix)
            }
        }

        override fun toJson(): JSONObject {
            return JSONObject()
                .put("function", function)
                .put("module", module)
                .put("filename", fileName)
                .put("abs_path", absPath)
                .put("lineno", lineNumber)
                .put("in_app", inApp)
        }

    }
}
