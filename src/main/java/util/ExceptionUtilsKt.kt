/*
 * Detects the named cancellation exception by walking the superclass chain.
 */
package util

val Throwable.isProcessCanceledException: Boolean
    get() = run {
            var c: Class<*>? = javaClass
            while (c != null) {
                // Matching by name needs no reference to that class and also matches its
                // subclasses.
                if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
                    return@run true
                c = c.superclass
            }
            false
        }

// Always throws e itself; never returns normally.
fun rethrowAsRuntime(e: Throwable): RuntimeException {
    throw e
}
