/*
 * Stores each hot-coupon list response it receives, whether from the server or an error fallback,
 * into the shared MutableStateFlow that observers read.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsCouponListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 内容:虚拟币优惠券 热门优惠区得到优惠券列表加载  收集上游的数据
 */
internal class CoinsCouponTopListCollector constructor(private val stateFlow: MutableStateFlow<ApiResponse<CoinsCouponListBean>>) :
    FlowCollector<ApiResponse<CoinsCouponListBean>> {
    override suspend fun emit(value: ApiResponse<CoinsCouponListBean>) {
        emitResponse(value)
    }

    /**
     * 发射数据
     * @param response ApiResponse<CoinsCouponListBean>
     */
    private suspend fun emitResponse(response: ApiResponse<CoinsCouponListBean>) {
        // Only the latest value is kept, so a newer page response replaces the previous one.
        stateFlow.value = response
    }
}
