/*
 * Exposes coin-market requests to the UI as flows that each begin with a placeholder response.
 * Every public method creates a MutableStateFlow seeded with code 0, an empty message and an empty
 * bean. It then launches a coroutine in viewModelScope that runs a cold request flow on
 * Dispatchers.IO and collects it with a matching collector built around that state flow. The state
 * flow is returned at once, without waiting for the request.
 */
package com.moe.koutlet.coins.market.viewmodel

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.coins.market.entity.ClassifyListBean
import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coins.market.entity.CoinsCouponListBean
import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.net.ApiResponse
import coins.CoinsApi
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work launched here is cancelled with viewModelScope when the view model is cleared, so a pending
 * request may never complete.
 */
class CoinsMarketViewModel(internal val coinsService: CoinsApi) : MviViewModel() {

    fun getCoinsCouponDetail(coinCouponId: Int): Flow<ApiResponse<CoinsCouponBean>> {
        // A StateFlow always holds a value, so subscribers see this placeholder first; a StateFlow
        // also ignores a new value equal to its current one.
        val flow = MutableStateFlow(ApiResponse(0, "", CoinsCouponBean()))
        viewModelScope.launch {
            flow {
                try {
                    // await() suspends until the call ends; if it throws, nothing is emitted to
                    // the collector and only the toast below runs.
                    emit(coinsService.getCoinsCouponDetail(coinCouponId = coinCouponId).await())
                } catch (e: Exception) {
                    // The error toast has to be shown on the main thread
                    withContext(Dispatchers.Main) {
                        showCouponDetailError(e)
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect(
                    CoinsCouponDetailCollector(flow),
                )
        }
        // Returned before the launched request finishes, so the caller subscribes while the call
        // is still in flight.
        return flow
    }

    fun getCoinsCouponTopList(page: Int, labelId: String): Flow<ApiResponse<CoinsCouponListBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", CoinsCouponListBean()))
        viewModelScope.launch {
            // The fetch object's emissions are forwarded into this builder's collector, so its
            // work also runs on IO through flowOn.
            flow<ApiResponse<CoinsCouponListBean>> { CoinsCouponTopListFetch(this@CoinsMarketViewModel, page, labelId).collect(this) }.flowOn(Dispatchers.IO)
                .collect(CoinsCouponTopListCollector(flow))
        }
        return flow
    }

    fun getCoinsMarketClassify(): Flow<ApiResponse<ClassifyListBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", ClassifyListBean()))
        viewModelScope.launch {
            // Same forwarding pattern as the top list, with no request parameters.
            flow<ApiResponse<ClassifyListBean>> { CoinsMarketClassifyFetch(this@CoinsMarketViewModel).collect(this) }.flowOn(Dispatchers.IO)
                .collect(CoinsMarketClassifyCollector(flow))
        }
        return flow
    }

    fun getCoinsMarketConfig(): Flow<ApiResponse<CoinMarketConfigBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", CoinMarketConfigBean()))
        viewModelScope.launch {
            // flowOn moves only the upstream config work to IO; collection stays on the
            // viewModelScope dispatcher.
            coinsMarketConfigFlow().flowOn(Dispatchers.IO)
                .collect(CoinsMarketConfigCollector(flow))
        }
        return flow
    }

    fun getCoinsProductList(
        page: Int,
        map: HashMap<String, Any>
    ): Flow<ApiResponse<CoinsProductListBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", CoinsProductListBean()))
        viewModelScope.launch {
            // page and map go to coinsProductListFlow exactly as the caller passed them.
            coinsProductListFlow(page, map).flowOn(Dispatchers.IO)
                .collect(CoinsProductListCollector(flow))
        }
        return flow
    }

    fun getCoinsProductRankList(labelId: String): Flow<ApiResponse<CoinsProductListBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", CoinsProductListBean()))
        viewModelScope.launch {
            // Uses ProductRankCollector, not CoinsProductListCollector, though both handle
            // CoinsProductListBean responses.
            coinsProductRankListFlow(labelId).flowOn(Dispatchers.IO)
                .collect(ProductRankCollector(flow))
        }
        return flow
    }

    fun redeemCoinsCoupon(coinCouponId: Int): Flow<ApiResponse<RedeemCoinsCouponBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", RedeemCoinsCouponBean()))
        viewModelScope.launch {
            // The builder body calls redeemCoupon with this view model and the id, and flowOn runs
            // that call on IO.
            flow<ApiResponse<RedeemCoinsCouponBean>> { redeemCoupon(this@CoinsMarketViewModel, coinCouponId) }.flowOn(Dispatchers.IO)
                .collect(RedeemCouponCollector(flow))
        }
        return flow
    }
}
