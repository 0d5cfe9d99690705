/*
 * Attaches one throwable to another as a suppressed exception through reflection, and supplies a
 * Random source; both methods are open for subclasses to replace. The reflective Method lookups on
 * Throwable run once, when SuppressedMethods is first used, and every caller shares them.
 */
package app.throwable

import java.lang.reflect.Method
import kotlin.random.Random
import random.DefaultRandom

public open class ThrowableSuppressor {
    public open fun createRandom(): Random {
        return DefaultRandom()
    }

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = SuppressedMethods.addSuppressedMethod
        // When the lookup found no method, the call is skipped and the exception is not attached.
        method?.invoke(cause, exception)
    }

    // Throwable's suppression methods, looked up reflectively
    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod=methods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.single() == Throwable::class.java
            }
            getSuppressedMethod=methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
