/*
 * Runs a suspend block right away on the calling thread instead of dispatching it.
 * startUndispatched reports the outcome to a wrapped completion. The two ScopeCoroutine variants
 * instead return either the finished value or COROUTINE_SUSPENDED to their caller, after
 * makeCompletingOnce has settled the scope's state together with its children.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
@InternalCoroutinesApi
internal fun <R, T> (suspend R.() -> T).startUndispatched(
    receiver: R, completion: Continuation<T>
) {
    val wrapped = ContinuationWrapper.wrap(completion)

    val result = try {
        val context = completion.context
        // The completion context's thread-context elements are installed for the synchronous part
        // of the block and restored in finally, even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        wrapped.resumeWith(Result.failure(e))
        return
    }

    // A block that suspended resumes wrapped itself later; only a direct return is reported here.
    if (result !== COROUTINE_SUSPENDED) {
        wrapped.resumeWith(Result.success(result as T))
    }
}

@Suppress("UNCHECKED_CAST")
@InternalCoroutinesApi
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // 启动协程并获得原始结果
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }.getOrElse {
        CompletedExceptionally(it)
    }
    // 判断结果是否为挂起值
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // 处理已完成结果，尚未处理完子协程，返回`COROUTINE_SUSPENDED`
    val state = makeCompletingOnce(result)
    // While children are still running, the scope finishes later and resumes the caller, so this
    // call reports suspension. Example: the block returns 5 and there are no active children, so
    // the state is 5 and 5 is returned.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * 类似于[startUndispatchedOrReturn]函数，但会忽略来自当前块的[TimeoutCancellationException]。
 */
@Suppress("UNCHECKED_CAST")
@InternalCoroutinesApi
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }.getOrElse {
        CompletedExceptionally(it)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else {
        val state = makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
        else {
            if (state is CompletedExceptionally) { // 仅忽略属于本协程的超时异常，块自身的异常仍会抛出
                val cause = state.cause
                // A timeout that belongs to another coroutine is rethrown. For this scope's own
                // timeout, an exception from the block itself takes precedence; otherwise the raw
                // block result is returned.
                if (cause !is TimeoutCancellationException || cause.coroutine !== this)
                    throw cause
                if (result is CompletedExceptionally)
                    throw result.cause
                result
            } else state.unboxState()
        }
    }
}
