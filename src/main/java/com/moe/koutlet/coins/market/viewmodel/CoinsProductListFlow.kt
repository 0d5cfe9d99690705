/*
 * Builds a cold flow that requests one page of the product list with the given query map and emits
 * the response. A ResultException becomes a response with its code, its message and an empty bean.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CoinsMarketViewModel.coinsProductListFlow(
    page: Int,
    map: HashMap<String, Any>,
): Flow<ApiResponse<CoinsProductListBean>> {
    return flow {
        try {
            emit(
                coinsService.getCoinsProductList(
                    page = page,
                    map = map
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

            // Runs for every exception, so a non-ResultException still shows a toast although
            // nothing was emitted.
            showCoinsProductListError(e)
        }
    }
}
