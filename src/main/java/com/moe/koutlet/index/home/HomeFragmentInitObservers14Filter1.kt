package com.moe.koutlet.index.home

import androidx.paging.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the downstream collector, so filtering applies per collection.
 */
internal class HomeFragmentInitObservers14Filter1(private val upstream: Flow<n_2>) : Flow<n_2> {
    override suspend fun collect(collector: FlowCollector<n_2>) = upstream.collect(HomeFragmentInitObservers14Filter2(collector))
}
