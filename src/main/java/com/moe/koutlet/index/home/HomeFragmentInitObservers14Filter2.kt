package com.moe.koutlet.index.home

import androidx.paging.m_2
import androidx.paging.n_2
import kotlinx.coroutines.flow.FlowCollector

// Forwards only values whose f() state is m_2.c_2.
internal class HomeFragmentInitObservers14Filter2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    /**
     * The cast fails if a value that is not n_2 reaches this collector.
     */
    override suspend fun emit(value: T) = if ((value as n_2).f() is m_2.c_2) {
        downstream.emit(value)
    } else Unit
}
