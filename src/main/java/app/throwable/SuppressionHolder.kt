/*
 * Exposes one shared ThrowableSuppressor instance as a static field for Java callers.
 */
package app.throwable

import impl.ThrowableSuppressorImpl

object SuppressionHolder {
    @JvmField
    val handler: ThrowableSuppressor = ThrowableSuppressorImpl()
}
