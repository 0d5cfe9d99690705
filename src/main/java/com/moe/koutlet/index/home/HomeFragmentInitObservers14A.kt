package com.moe.koutlet.index.home

import androidx.paging.n_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted value scrolls the list to position 0; the value itself is unused.
 */
internal class HomeFragmentInitObservers14A(private val fragment: HomeFragment) : FlowCollector<n_2> {
    override suspend fun emit(value: n_2) {
        scrollToTop(value)
    }

    private fun scrollToTop(value: n_2) {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
