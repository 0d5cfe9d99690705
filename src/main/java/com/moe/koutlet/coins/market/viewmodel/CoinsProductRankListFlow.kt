/*
 * Builds a cold flow that fetches the ranked product list for one label id and emits the response,
 * reusing the product list bean. A ResultException becomes a response with its code, message and
 * an empty bean.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CoinsMarketViewModel.coinsProductRankListFlow(
    labelId: String,
): Flow<ApiResponse<CoinsProductListBean>> {
    return flow {
        try {
            emit(
                coinsService.getCoinsProductRankList(
                    labelId = labelId
                ).await()
            )
        } catch (e: Exception) {
            if (e is ResultException) {
                emit(
                    ApiResponse(
                        e.code,
                        e.message,
                        CoinsProductListBean()
                    )
                )
            }

            // Runs for any exception, including ones that emitted nothing above.
            showCoinsProductRankListError(e)
        }
    }
}
