package com.moe.koutlet.index.home

import androidx.paging.LoadState
import androidx.paging.LoadStates

/**
 * Maps each LoadStates to its refresh state; one shared stateless instance.
 */
internal object HomeFragmentInitObservers1421 : (LoadStates) -> LoadState {
    override fun invoke(it: LoadStates) = it.refresh
}
