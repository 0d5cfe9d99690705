/*
 * Adds LiveData helpers that expose read-only views, apply reducer-style state updates and observe
 * one property of a state object.
 */
package com.moe.koutlet.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.reflect.KProperty1

fun <T : Any> SafeLiveData<T>.toLiveData(): LiveData<T> {
    return this
}

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> {
    return this
}

fun <T : Any> MutableLiveData<T>.updateState(reducer: T.() -> T) {
    // When value is null the reducer is not run and value stays null.
    value = value?.reducer()
}

fun <T, A> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop: KProperty1<T, A>,
    action: (A) -> Unit
) {
    // Wrapping the property in StateHolder lets distinctUntilChanged filter repeats by StateHolder
    // equality, so action runs only when the selected property changes.
    val mapper = { state: T -> StateHolder(prop.get(state)) }
    map(mapper).distinctUntilChanged().observe(
        lifecycleOwner) {
        action(it.value)
    }
}
