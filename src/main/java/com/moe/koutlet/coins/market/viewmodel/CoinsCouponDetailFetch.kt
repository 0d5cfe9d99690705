/*
 * Loads one coupon's detail by id through the view model's coinsService and passes it to a
 * FlowCollector. On ResultException, a fallback response is emitted with the exception's code and
 * message and an empty CoinsCouponBean. Every failure also shows a toast.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 内容:虚拟币优惠卷详情加载
 */
internal class CoinsCouponDetailFetch(
    private val model: CoinsMarketViewModel,
    private val coinCouponId: Int    //	优惠券ID
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<CoinsCouponBean>>) {
        try {
            val coinsCouponDetail =
                model.coinsService.getCoinsCouponDetail(coinCouponId = coinCouponId).await()
            //发射数据
            collector.emit(coinsCouponDetail)
        } catch (e: Exception) {
            // Any other exception emits nothing, so the collector's state keeps its previous value
            // and the failure shows only as a toast.
            if (e is ResultException) {
                //发送异常时的数据
                collector.emit(ApiResponse(e.code, e.message, CoinsCouponBean()))
            }

            withContext(Dispatchers.Main) {
                CoinsCouponDetailToast(e).show()
            }
        }
    }
}
