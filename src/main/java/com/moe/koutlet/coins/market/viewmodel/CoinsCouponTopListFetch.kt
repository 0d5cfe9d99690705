/*
 * Loads one page of the hot coupon list for a label id through the view model's coinsService and
 * emits it to a FlowCollector. On ResultException, an empty CoinsCouponListBean is emitted
 * instead, carrying the error code and message. Every exception also triggers a toast.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsCouponListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 内容:虚拟币优惠券  热门优惠区得到优惠券列表加载
 */
internal class CoinsCouponTopListFetch(
    private val model: CoinsMarketViewModel,
    private val page: Int,   //	页码
    private val labelId: String  //	优惠券标签 ID
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<CoinsCouponListBean>>) {
        try {
            val coinsCouponTopList = model.coinsService.getCoinsCouponTopList(page = page, labelId = labelId).await()
            collector.emit(coinsCouponTopList)
        } catch (e: Exception) {
            // Any other exception leaves the collector's state untouched and only shows a toast.
            if (e is ResultException) {
                collector.emit(ApiResponse(e.code, e.message, CoinsCouponListBean()))
            }

            withContext(Dispatchers.Main) {
                CoinsCouponTopListToast(e).show()
            }
        }
    }
}
