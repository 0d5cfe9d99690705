package errors

import java.io.IOException

/**
 * Turns whatever an interceptor caught into the exception it throws on. OkHttp reports only
 * IOExceptions to a call's caller as a failed call, so an IOException (ResultException with the
 * gateway's code among them) passes unchanged and anything else is wrapped in one, keeping it
 * as the cause.
 */
object ExceptionEngine {
    @JvmStatic
    fun handleException(throwable: Throwable): Throwable =
        throwable as? IOException ?: IOException(throwable.message ?: throwable.javaClass.name, throwable)
}
