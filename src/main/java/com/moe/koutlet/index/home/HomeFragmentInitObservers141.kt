/*
 * Drives the load-more footer of the home refresh layout from LoadState updates. Each state is
 * logged first, then mapped to how the footer finishes. Error states also show their throwable's
 * message as a short toast.
 */
package com.moe.koutlet.index.home

import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.LoadState
import com.moe.uibase.utils.AppLogger

internal class HomeFragmentInitObservers141(private val fragment: HomeFragment) : (LoadState) -> Unit {
    private fun handleStatus(status: LoadState) {
        AppLogger.log("my debug:: status: $status")
        when (status) {
            LoadState.Initial -> {
                // Initial closes the footer as having no more data, so load-more stays finished.
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            is LoadState.LoadError -> {
                // Passing false marks the load-more as failed; the toast text can be null when the
                // throwable or its message is missing.
                fragment.binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(fragment.requireContext(), status.throwable?.message)
            }

            // Loading and NoMore both finish load-more with the default success result.
            LoadState.Loading -> {
                fragment.binding.refreshLayout.finishLoadMore()
            }

            LoadState.NoMore -> {
                fragment.binding.refreshLayout.finishLoadMore()
            }

            is LoadState.RefreshLoadError -> {
                fragment.binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(fragment.requireContext(), status.throwable?.message)
            }

            else -> {}
        }
    }

    override fun invoke(status: LoadState) {
        handleStatus(status)
    }
}
