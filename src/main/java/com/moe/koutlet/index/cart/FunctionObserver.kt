/*
 * Wraps a function as a LiveData Observer and forwards each change to it. Equality and hashing use
 * the wrapped function.
 */
package com.moe.koutlet.index.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same function are equal, but a plain Observer that is not a
        // FunctionAdapter never is.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
