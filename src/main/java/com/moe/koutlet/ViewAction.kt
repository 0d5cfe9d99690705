package com.moe.koutlet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A reducer of the app-wide state: MoeApplicationViewModel applies it to viewState.
 */
interface ViewAction : (ApplicationViewState) -> ApplicationViewState

/**
 * Replaces the state with what the reducer makes of it (atomically).
 */
fun <S> updateState(state: MutableStateFlow<S>, reducer: (S) -> S) {
    state.update(reducer)
}
