/*
 * Helpers that start a coroutine through its interceptor with a cancellable resume. If starting
 * throws, the error goes to a completion continuation and is then rethrown to the caller.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@InternalCoroutinesApi
internal fun Continuation<Unit>.startCancellable(
    fatalCompletion: Continuation<*>
) = runSafely(fatalCompletion) {
    intercepted().resumeCancellableWith(Result.success(Unit))
}

@InternalCoroutinesApi
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) {
    // Builds the coroutine from receiver and completion, wraps it with the context's interceptor,
    // then resumes it with Unit; onCancellation is passed on unchanged.
    createCoroutineUnintercepted(receiver, completion).intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
}

// 先将异常交给 completion，再向上抛出
internal fun failCompletion(completion: Continuation<*>, e: Throwable) {
    // Resuming first means the completion sees the failure even though the caller also gets the
    // throw.
    completion.resumeWith(Result.failure(e))
    throw e
}

@InternalCoroutinesApi
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        failCompletion(completion, e)
    }
}
