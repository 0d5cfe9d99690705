/*
 * Maps load states onto the refresh layout's load-more footer. It closes the footer as a success
 * or a failure and shows a toast with the message for error and failure states.
 */
package com.moe.koutlet.index.cart

import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.LoadState

internal class LoadStateObserver(private val fragment: CartFragment) :
    (LoadState) -> Unit {
    override fun invoke(status: LoadState) {
        when (status) {
            // Complete and Success both end load-more as successful.
            LoadState.Complete, LoadState.Success -> fragment.binding.refreshLayout.finishLoadMore()
            is LoadState.Error -> {
                // Passing false marks the load-more attempt as failed before the message toast is
                // shown.
                fragment.binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(fragment.requireContext(), status.message)
            }
            is LoadState.Failure -> {
                fragment.binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(fragment.requireContext(), status.message)
            }
            LoadState.Loading -> fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else -> {}
        }
    }
}
