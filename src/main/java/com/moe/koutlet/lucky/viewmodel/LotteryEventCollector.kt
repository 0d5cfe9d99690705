/*
 * Stores every lottery-event response it collects as the current value of the wrapped state flow,
 * replacing whatever response was held before.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.lucky.main.entity.LotteryEventBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class LotteryEventCollector(val stateFlow: MutableStateFlow<ApiResponse<LotteryEventBean>>) :
    FlowCollector<ApiResponse<LotteryEventBean>> {
    override suspend fun emit(value: ApiResponse<LotteryEventBean>) {
        stateFlow.value = value
    }
}
