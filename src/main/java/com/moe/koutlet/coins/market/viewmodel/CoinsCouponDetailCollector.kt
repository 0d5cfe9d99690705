/*
 * Acts as the sink for the coupon-detail load: each response it receives, whether from the server
 * or an error fallback, is written into the shared MutableStateFlow that observers read.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 内容:收集上游的数据
 */
internal class CoinsCouponDetailCollector constructor(private val stateFlow: MutableStateFlow<ApiResponse<CoinsCouponBean>>) :
    FlowCollector<ApiResponse<CoinsCouponBean>> {
    override suspend fun emit(value: ApiResponse<CoinsCouponBean>) {
        emitResponse(value)
    }

    /**
     * 发射数据
     * @param response ApiResponse<CoinsCouponBean>
     */
    private suspend fun emitResponse(response: ApiResponse<CoinsCouponBean>) {
        // This assignment overwrites the value rather than queuing it, so a newer response
        // replaces an older one that was never read.
        stateFlow.value = response
    }
}
