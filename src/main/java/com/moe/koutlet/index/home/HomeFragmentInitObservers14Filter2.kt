package com.moe.koutlet.index.home

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

// Forwards only values whose refresh state is LoadState.NotLoading.
internal class HomeFragmentInitObservers14Filter2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    /**
     * The cast fails if a value that is not LoadStates reaches this collector.
     */
    override suspend fun emit(value: T) = if ((value as LoadStates).refresh is LoadState.NotLoading) {
        downstream.emit(value)
    } else Unit
}
