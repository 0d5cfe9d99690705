/*
 * Pushes each ranked product list response into a shared MutableStateFlow, so observers of that
 * state always see the latest result.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CoinsProductRankListCollector(
    private val stateFlow: MutableStateFlow<ApiResponse<CoinsProductListBean>>,
) : FlowCollector<ApiResponse<CoinsProductListBean>> {

    override suspend fun emit(value: ApiResponse<CoinsProductListBean>) {
        // Overwrites the previous value; StateFlow drops a value equal to the current one.
        stateFlow.value = value
    }
}
