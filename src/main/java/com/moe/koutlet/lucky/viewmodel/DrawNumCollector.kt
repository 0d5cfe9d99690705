/*
 * Writes each draw-number response it collects into the wrapped state flow, so the latest response
 * becomes that state's current value.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.lucky.main.entity.DrawNumBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class DrawNumCollector(
    val stateFlow: MutableStateFlow<ApiResponse<DrawNumBean>>,
) : FlowCollector<ApiResponse<DrawNumBean>> {
    override suspend fun emit(value: ApiResponse<DrawNumBean>) {
        stateFlow.value = value
    }
}
