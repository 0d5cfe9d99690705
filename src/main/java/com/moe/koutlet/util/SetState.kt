package com.moe.koutlet.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces a screen state with the reducer's copy of it, atomically, so two updates at once never
 * lose one another.
 */
fun <T> MutableStateFlow<T>.setState(reducer: T.() -> T) {
    update { it.reducer() }
}

@JvmName("setStateOf")
fun <T> setState(state: MutableStateFlow<T>, reducer: T.() -> T) = state.setState(reducer)
