/*
 * Adapts a Kotlin function to a LiveData Observer; equality and hash code both come from the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package com.moe.koutlet.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
