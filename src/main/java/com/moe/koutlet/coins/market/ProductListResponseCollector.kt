/*
 * Shows one page of the product grid from a product list response. The page number and list
 * generation are taken from the activity when the collector is created. A response that arrives
 * after the activity has moved to a newer generation is therefore dropped. Page 1 replaces the
 * list and switches between a one-column empty state and a two-column grid. Later pages append to
 * the list.
 */
package com.moe.koutlet.coins.market

import androidx.recyclerview.widget.GridLayoutManager
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 商品列表响应处理
 */
class ProductListResponseCollector(
    private val activity: CoinsMarketActivity,
    private val page: Int = activity.page,
    private val generation: Int = activity.listGeneration
) : FlowCollector<ApiResponse<CoinsProductListBean>> {

    override suspend fun emit(response: ApiResponse<CoinsProductListBean>) {
        // Stale responses are thrown away completely. For example, a collector that captured
        // generation 3 does nothing once the activity is at generation 4.
        if (generation != activity.listGeneration) return
        when (response.code) {
            0 -> { /* 忽略 */ }
            200 -> {
                if (page == 1) {
                    // 处理空态
                    if (response.data?.items.isNullOrEmpty()) {
                        (activity.binding.recyclerSecond.layoutManager as GridLayoutManager).spanCount = 1
                        activity.coinProductAdapter.isEmptyViewEnable = true
                        activity.coinProductAdapter.setEmptyViewLayout(activity, LayoutRes.stateView)
                    } else {
                        // 切换到两列布局
                        (activity.binding.recyclerSecond.layoutManager as GridLayoutManager).spanCount = 2
                        activity.coinProductAdapter.isEmptyViewEnable = false
                    }
                    activity.coinProductAdapter.submitList(response.data?.items)
                } else {
                    // Later pages only append. A later page with null items leaves the list as it
                    // is.
                    response.data?.items?.let { activity.coinProductAdapter.addAll(it) }
                }
            }
            else -> {
                // A failure on a later page keeps the products already loaded. A failure on page 1
                // shows the empty state.
                if (page == 1) {
                    (activity.binding.recyclerSecond.layoutManager as GridLayoutManager).spanCount = 1
                    activity.coinProductAdapter.isEmptyViewEnable = true
                    activity.coinProductAdapter.setEmptyViewLayout(activity, LayoutRes.stateView)
                    activity.coinProductAdapter.submitList(emptyList())
                }
            }
        }
    }
}
