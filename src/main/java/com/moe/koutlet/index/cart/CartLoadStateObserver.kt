/*
 * Maps the cart load state onto the loading view and the pull-to-refresh control. Every branch
 * ends the refresh; a refresh error shows the failure view, and any other state shows success.
 */
package com.moe.koutlet.index.cart

import com.moe.koutlet.base.LoadState as CommonStatus

internal class CartLoadStateObserver(val fragment: CartFragment) : Function1<CommonStatus, Unit> {
    override fun invoke(status: CommonStatus) {
        when (status) {
            CommonStatus.NoMore -> {
                fragment.binding.loadingView.loadSuccess()
                fragment.binding.refreshLayout.finishRefresh()
                // Only NoMore also scrolls the list back to the top.
                fragment.binding.itemList.scrollToPosition(0)
            }

            is CommonStatus.RefreshLoadError -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.binding.loadingView.loadFail()
            }

            else -> {
                fragment.binding.loadingView.loadSuccess()
                fragment.binding.refreshLayout.finishRefresh()
            }
        }
    }
}
