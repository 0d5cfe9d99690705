/*
 * Closed set of one-off requests from the order list, covering navigation, payment, refresh,
 * search and reload.
 */
package com.moe.koutlet.order

import com.moe.koutlet.order.entity.OrderDetailResponse

sealed interface OrderListIntent {
    /**
     * The fields are var, so ids and isBuyAgain can be changed after the intent is built.
     */
    data class Go2OrderConfirmPage(var ids: List<Int>, var isBuyAgain: Boolean): OrderListIntent
    /**
     * All fields except amount and payType are nullable.
     */
    data class StartPayment(
        val token: String?,
        val orderNo: String?,
        val amount: Int,
        val payType: String,
        val webRedirectUrl: String?,
        val orderDetailResponse: OrderDetailResponse?
    ) : OrderListIntent
    data class RefreshCurTabPage(val orderType: String) : OrderListIntent
    data class SearchKey(val keyword: String, val orderType: String) : OrderListIntent
    object ReloadList : OrderListIntent
}
