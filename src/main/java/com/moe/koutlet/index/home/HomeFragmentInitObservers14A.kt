/*
 * Collects LoadStates and scrolls the home recycler view to position 0 on every emitted value,
 * without reading the value itself.
 */
package com.moe.koutlet.index.home

import androidx.paging.LoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitObservers14A(private val fragment: HomeFragment) : FlowCollector<LoadStates> {
    override suspend fun emit(value: LoadStates) {
        scrollToTop(value)
    }

    private fun scrollToTop(value: LoadStates) {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
