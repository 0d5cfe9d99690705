/*
 * Leak listener that ignores every reported leak and reports tracking as off.
 */
package cache.ref

import com.facebook.common.references.SharedReference

class NoOpLeakListener : ReferenceLeakListener {
    override fun onLeak(reference: SharedReference<Any>, stacktrace: Throwable?) {
    }

    override fun isTrackingEnabled(): Boolean {
        return false
    }
}
