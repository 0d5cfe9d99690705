package com.moe.koutlet.index.me

import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.LoadState

// 加载状态处理Lambda
class LoadStateHandler(private val fragment: MineFragment) : (LoadState) -> Unit {
    override fun invoke(status: LoadState) {
        handleStatus(status)
    }

    /**
     * 处理加载状态
     */
    private fun handleStatus(status: LoadState) {
        // Loading and NoMore share one refresh-layout call, and both error kinds call finishLoadMore(false) and
        // toast their message. Any other state is ignored.
        when (status) {
            LoadState.Loading, LoadState.NoMore -> {
                fragment.binding.refreshLayout.finishLoadMore()
            }
            is LoadState.LoadError -> {
                fragment.binding.refreshLayout.finishLoadMore(false)
                // requireContext throws if the fragment is detached.
                MoeToast.showShortToast(fragment.requireContext(), status.throwable?.message)
            }
            is LoadState.RefreshLoadError -> {
                fragment.binding.refreshLayout.finishLoadMore(false)
                MoeToast.showShortToast(fragment.requireContext(), status.throwable?.message)
            }
            LoadState.Initial -> {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            else -> {}
        }
    }
}
