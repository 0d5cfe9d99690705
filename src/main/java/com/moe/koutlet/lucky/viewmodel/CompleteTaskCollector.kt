/*
 * Collector that writes each emitted response into the given MutableStateFlow, replacing the
 * previous value for its observers.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CompleteTaskCollector<T>(
    val stateFlow: MutableStateFlow<ApiResponse<Any?>>,
): FlowCollector<ApiResponse<Any?>> {
    override suspend fun emit(value: ApiResponse<Any?>) {
        stateFlow.value = value
    }
}
