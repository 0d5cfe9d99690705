/*
 * Marks objects whose code failed, after enable() has been called, in a weakly held set that
 * isCrashed checks. handleCrash also reports the error through the Facebook SDK when automatic
 * app-event logging is on, then passes it to rethrowOnMainThread, which does nothing while
 * isRethrowEnabled returns false.
 */
package fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import java.util.Collections
import java.util.WeakHashMap

object FensaTixHandler {
    /**
     * Until enable() runs, handleCrash returns at once and marks nothing.
     */
    private var isEnabled = false
    /**
     * Weak keys let marked objects be collected; membership uses their equals and hashCode.
     */
    private val crashedObjects = Collections.newSetFromMap<Any>(WeakHashMap())

    @JvmStatic
    fun enable() {
        isEnabled = true
    }

    @JvmStatic
    fun isCrashed(obj: Any): Boolean {
        return crashedObjects.contains(obj)
    }

    @JvmStatic
    fun handleCrash(e: Throwable?, o: Any) {
        if (!isEnabled) {
            return
        }
        // Marked before reporting, so isCrashed is already true for o if the reporting calls
        // throw.
        crashedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(e)
    }

    // Always false, so crashes are never rethrown on the main thread.
    @JvmStatic
    fun isRethrowEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun rethrowOnMainThread(e: Throwable?) {
        if (isRethrowEnabled()) {
            // 创建新的Handler来处理主线程任务
            val handler = Handler(Looper.getMainLooper())
            // The Runnable passes itself as the marked object, so a run after it has been marked
            // returns early.
            handler.post(object : Runnable {
                override fun run() {
                    if (isCrashed(this)) {
                        return
                    }
                    try {
                        if (isCrashed(this)) {
                            return
                        }
                        try {
                            throw RuntimeException(e)
                        } catch (throwable: Throwable) {
                            handleCrash(throwable, this)
                        }
                    } catch (throwable: Throwable) {
                        handleCrash(throwable, this)
                    }
                }
            })
        }
    }
}
