/*
 * Requests the market's search hot-tag classification list through the view model's coinsService
 * and emits the response to a FlowCollector. A failure emits nothing, so the collector's state
 * keeps its previous value.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.ClassifyListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 内容:虚拟货币交易市场 搜索热门标签
 */
internal class CoinsMarketClassifyFetch(
    private val model: CoinsMarketViewModel
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<ClassifyListBean>>) {
        try {
            val coinsMarketClassify = model.coinsService.getCoinsMarketClassify().await()
            collector.emit(coinsMarketClassify)
        } catch (e: Exception) {

            // Any exception, including one thrown by emit, is reported only by this toast on the
            // main thread.
            withContext(Dispatchers.Main) {
                CoinsMarketClassifyToast(e).show()
            }
        }
    }
}
