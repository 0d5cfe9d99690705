package com.moe.koutlet.message.order

import android.view.View
import com.moe.koutlet.message.order.entity.OrderNotificationListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val fragment: OrderNotificationFragment,
    // The page asked for, kept for its own response.
    private val page: Int = fragment.page,
) :
    FlowCollector<ApiResponse<OrderNotificationListBean>> {
    override suspend fun emit(value: ApiResponse<OrderNotificationListBean>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: ApiResponse<OrderNotificationListBean>) {
        when (response.code) {
            200 -> {
                // Page 1 replaces the list and later pages append; a null data or message adds
                // nothing.
                if (page == 1) {
                    fragment.list.clear()
                    response.data?.message?.let { fragment.list.addAll(it) }
                } else {
                    response.data?.message?.let { fragment.list.addAll(it) }
                }
                fragment.orderAdapter.submitList(fragment.list.toList())
            }

            // Code 0 leaves the list and the empty view untouched
            0 -> return

            // A failed later page is stepped back, so the next load more asks for it again.
            else -> if (page > 1 && fragment.page == page) fragment.page--
        }
        // Runs for every code except 0, so an unhandled code still updates the empty view from the
        // current list.
        fragment.binding.emptyLayout.visibility = if (fragment.list.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
