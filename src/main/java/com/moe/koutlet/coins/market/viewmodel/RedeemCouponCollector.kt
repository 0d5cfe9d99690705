/*
 * Adapts a MutableStateFlow to the collector type that redeemCoupon extends. Each redemption
 * response written through it replaces the previous state value.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class RedeemCouponCollector(private val mutableState: MutableStateFlow<ApiResponse<RedeemCoinsCouponBean>>) :
    FlowCollector<ApiResponse<RedeemCoinsCouponBean>> {

    override suspend fun emit(value: ApiResponse<RedeemCoinsCouponBean>) {
        emitResponse(value)
    }

    private suspend fun emitResponse(response: ApiResponse<RedeemCoinsCouponBean>) {
        // An equal value leaves the state unchanged for collectors.
        mutableState.value = response
    }
}
