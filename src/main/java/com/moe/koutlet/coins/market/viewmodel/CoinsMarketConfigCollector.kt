/*
 * Pushes each market config response into a shared MutableStateFlow, so anything observing that
 * state sees the latest one.
 */
package com.moe.koutlet.coins.market.viewmodel

import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CoinsMarketConfigCollector(
    private val stateFlow: MutableStateFlow<ApiResponse<CoinMarketConfigBean>>,
) : FlowCollector<ApiResponse<CoinMarketConfigBean>> {

    override suspend fun emit(value: ApiResponse<CoinMarketConfigBean>) {
        // Replaces the previous value; StateFlow drops a value equal to the current one.
        stateFlow.value = value
    }
}
