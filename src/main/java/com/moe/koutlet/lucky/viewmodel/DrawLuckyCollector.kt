/*
 * Collector that keeps the most recent draw response by assigning each emitted value to the given
 * MutableStateFlow, where observers read it.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class DrawLuckyCollector<T>(
    val stateFlow: MutableStateFlow<ApiResponse<DrawLuckyBean?>>,
): FlowCollector<ApiResponse<DrawLuckyBean?>> {
    override suspend fun emit(value: ApiResponse<DrawLuckyBean?>) {
        stateFlow.value = value
    }
}
