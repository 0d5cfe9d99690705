/*
 * Builds a cold flow that fetches the market config once per collection and emits the response. A
 * ResultException becomes a response carrying its code and message with an empty bean, emitted
 * before any toast.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CoinsMarketViewModel.coinsMarketConfigFlow(): Flow<ApiResponse<CoinMarketConfigBean>> {
    return flow {
        try {
            emit(
                coinsService.getCoinsMarketConfig().await()
            )
        } catch (e: Exception) {
            if (e is ResultException) {
                emit(
                    ApiResponse(
                        e.code,
                        e.message,
                        CoinMarketConfigBean()
                    )
                )
            }

            // Code 306 is still emitted but shows no toast; other exception types emit nothing and
            // show no toast.
            if (e is ResultException && e.code != 306) {
                showCoinsMarketConfigError(e)
            }
        }
    }
}
