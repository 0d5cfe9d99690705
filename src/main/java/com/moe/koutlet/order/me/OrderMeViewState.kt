/*
 * Immutable snapshot of the order list screen, where page is the next page to request.
 */
package com.moe.koutlet.order.me

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.order.entity.OrderEntity

data class OrderMeViewState(
    val items: List<OrderEntity>,
    val status: LoadState,
    val page: Int,
    val isSearchType: Boolean = false,
    val orderType: String = ""
)
