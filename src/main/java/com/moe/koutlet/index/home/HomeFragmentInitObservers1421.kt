package com.moe.koutlet.index.home

import androidx.paging.m_2
import androidx.paging.n_2

/**
 * Maps each n_2 to its f() result; one shared stateless instance.
 */
internal object HomeFragmentInitObservers1421 : (n_2) -> m_2 {
    override fun invoke(it: n_2) = it.f()
}
