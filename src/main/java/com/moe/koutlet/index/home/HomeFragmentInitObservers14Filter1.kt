/*
 * Wraps an upstream LoadStates flow so each collection goes through
 * HomeFragmentInitObservers14Filter2, passing on only NotLoading refresh states.
 */
package com.moe.koutlet.index.home

import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitObservers14Filter1(private val upstream: Flow<LoadStates>) : Flow<LoadStates> {
    override suspend fun collect(collector: FlowCollector<LoadStates>) = upstream.collect(HomeFragmentInitObservers14Filter2(collector))
}
