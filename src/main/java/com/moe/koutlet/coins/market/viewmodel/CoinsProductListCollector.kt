/*
 * Pushes each product list response into a shared MutableStateFlow, so observers of that state see
 * the latest page result.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CoinsProductListCollector(
    private val stateFlow: MutableStateFlow<ApiResponse<CoinsProductListBean>>,
) : FlowCollector<ApiResponse<CoinsProductListBean>> {

    override suspend fun emit(value: ApiResponse<CoinsProductListBean>) {
        // Overwrites rather than appends; StateFlow drops a value equal to the current one.
        stateFlow.value = value
    }
}
