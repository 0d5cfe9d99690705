/*
 * Contract for reporting leaked shared references and whether leak tracking is on.
 */
package cache.ref

import com.facebook.common.references.SharedReference

interface ReferenceLeakListener {
    fun onLeak(reference: SharedReference<Any>, stacktrace: Throwable?)

    fun isTrackingEnabled(): Boolean
}
