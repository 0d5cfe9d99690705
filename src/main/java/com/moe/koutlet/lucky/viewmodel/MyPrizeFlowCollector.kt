/*
 * Feeds my-prize list responses into a MutableStateFlow; emit and emitResponse both replace its
 * current value, so observers see only the latest response.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.lucky.myprize.entity.MyPrizeListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 我的奖品
 */
class MyPrizeFlowCollector(private val stateFlow: MutableStateFlow<ApiResponse<MyPrizeListBean>>) :
    FlowCollector<ApiResponse<MyPrizeListBean>> {

    override suspend fun emit(value: ApiResponse<MyPrizeListBean>) {
        emitResponse(value)
    }

    suspend fun emitResponse(response: ApiResponse<MyPrizeListBean>) {
        // StateFlow ignores an assignment equal to the current value.
        stateFlow.value = response
    }
}
