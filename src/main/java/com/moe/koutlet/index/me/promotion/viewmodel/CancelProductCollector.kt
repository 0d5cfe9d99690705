/*
 * Writes each collected ApiResponse<Any> into the shared MutableStateFlow; an emitted value equal
 * to the current one does not notify observers.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CancelProductCollector(
    private val state: MutableStateFlow<ApiResponse<Any>>,
) : FlowCollector<ApiResponse<Any>> {
    override suspend fun emit(value: ApiResponse<Any>) {
        state.value = value
    }
}
