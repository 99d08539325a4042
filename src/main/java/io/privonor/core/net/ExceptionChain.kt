/*
 * Flattens a throwable and its chain of causes into a list of entries serialized under values.
 * Each entry splits the class name into package and simple name, and keeps the message and stack
 * trace.
 */
package io.privonor.core.net

import android.util.Pair
import org.json.JSONObject
import java.util.ArrayDeque

class ExceptionChain(throwable: Throwable) : JSONSerializableObject {
    val exceptions: ArrayDeque<ExceptionEntry> = ArrayDeque()
    init {
        // The visited set ends the walk when a cause repeats, so a cyclic chain stops instead of
        // looping; entries go outermost first, so A caused by B gives [A, B].
        val visited = HashSet<Throwable>()
        var cause: Throwable? = throwable
        while (cause != null && !visited.contains(cause)) {
            exceptions.add(ExceptionEntry(cause))
            visited.add(cause)
            cause = cause?.cause
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("values", SentryJsonUtils.toJsonArray(exceptions))
        }
    }

    class ExceptionEntry(e: Throwable) : JSONSerializableObject {
        val module: String
        val type: String
        val value: String?
        val stackTrace: StackTraceInfo

        init {
            // For com.example.Foo this gives [com, example, Foo], so type is Foo and module is
            // com.example; a class in the default package gets an empty module, which toJson
            // omits.
            val clsPath = e::class.java.name.split(".").dropLastWhile { it.isEmpty() }
            val className = clsPath[clsPath.size - 1]
            val packageNameJoined = clsPath.dropLast(1).joinToString(".")
            val pair = Pair(packageNameJoined, className)
            this.module = pair.first
            this.type = pair.second
            this.value = e.message
            this.stackTrace = StackTraceInfo(e)
        }

        override fun toJson(): JSONObject {
            val jsonObject = JSONObject()
                .put("type", type)
                .put("value", value)
                .put("stacktrace", stackTrace.toJson())
            if (module.isNotEmpty()) {
                jsonObject.put("module", module)
            }
            return jsonObject
        }
    }
}
