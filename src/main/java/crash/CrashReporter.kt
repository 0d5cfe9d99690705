package crash

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's non-fatal error reporter: custom keys describe the state (user, version, login
 * method, ...) and each recorded exception is written to the log together with the keys set at
 * that moment.
 */
class CrashReporter private constructor() {

    private val customKeys = ConcurrentHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun recordException(throwable: Throwable) {
        val keys = customKeys.entries.sortedBy { it.key }.joinToString(", ") { "${it.key}=${it.value}" }
        Log.e(TAG, "non-fatal: [$keys]", throwable)
    }

    companion object {
        private const val TAG = "CrashReporter"

        private val INSTANCE = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = INSTANCE
    }
}
