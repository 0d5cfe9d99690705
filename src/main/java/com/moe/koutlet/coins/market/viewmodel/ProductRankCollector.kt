/*
 * Passes each response a flow delivers straight into the wrapped MutableStateFlow, so observers of
 * that state always see the latest response only.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collects product rank responses into the given state flow.
 */
class ProductRankCollector(private val mutableState: MutableStateFlow<ApiResponse<CoinsProductListBean>>) :
    FlowCollector<ApiResponse<CoinsProductListBean>> {

    override suspend fun emit(value: ApiResponse<CoinsProductListBean>) {
        // Handle the emitted value
        emitResponse(value)
    }
    private suspend fun emitResponse(response: ApiResponse<CoinsProductListBean>) {
        // Plain assignment; a StateFlow does not notify its collectors again when the new value
        // equals the current one.
        mutableState.value = response
    }
}
