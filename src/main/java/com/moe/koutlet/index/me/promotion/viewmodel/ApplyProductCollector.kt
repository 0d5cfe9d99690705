/*
 * Forwards every ApiResponse<ApplyBean> it collects into the given MutableStateFlow, so observers
 * of that state see only the latest response.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import com.moe.koutlet.index.me.promotion.entity.ApplyBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ApplyProductCollector(
    private val state: MutableStateFlow<ApiResponse<ApplyBean>>,
) : FlowCollector<ApiResponse<ApplyBean>> {
    override suspend fun emit(value: ApiResponse<ApplyBean>) {
        state.value = value
    }
}
